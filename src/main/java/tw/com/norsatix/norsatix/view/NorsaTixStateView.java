/*
 * Shows one full-size overlay for the current fetch result and hides the others, driven by the
 * ResultBase passed to setViewState. The loading, error and page-not-found children are built the
 * first time they are needed and then reused. The empty and need-login children exist only if they
 * are supplied through their setters. The error action listener is copied into the error view only
 * when that view is built, so it has to be set before the first ErrorResult arrives. The container
 * itself is hidden only for LoadedState.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.click.ClickDispatcher;
import app.fetch.EmptyPayload;
import app.fetch.EmptyState;
import app.fetch.ErrorResult;
import app.fetch.LoadedState;
import app.fetch.NotFoundState;
import app.fetch.ResultBase;

import app.layout.ColorStateUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.LoadingView;

import wd.a_2;

public final class NorsaTixStateView extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Starts as LoadedState, but the constructor does not call setViewState, so the container's
     * first visibility comes from the layout, not from this value.
     */
    public ResultBase viewState = LoadedState.INSTANCE;

    public final View getEmptyView() {
        return this.emptyView;
    }

    public final void setEmptyView(View view) {
        this.emptyView = view;
    }

    public final View getErrorRetryView() {
        return errorRetryView;
    }

    public final void setErrorRetryView(View view) {
        errorRetryView = view;
    }
    public View loadingView;
    public View pageNotFoundView;

    public final View getLoadingView() {
        return loadingView;
    }

    public final void setLoadingView(View view) {
        this.loadingView = view;
    }

    public final View getPageNotFoundView() {
        return pageNotFoundView;
    }

    public final void setPageNotFoundView(View view) {
        this.pageNotFoundView = view;
    }

    public View needLoginView;

    public View emptyView;

    public final View getNeedLoginView() {
        return this.needLoginView;
    }

    public final void setNeedLoginView(View view) {
        this.needLoginView = view;
    }

    public View errorRetryView;

    /**
     * Read only when setViewState builds the error view; changing it later does not reach an error
     * view that already exists.
     */
    public a_2 onLoadingErrorActionButtonClickListener;

    public a_2 onPageNotFoundBackButtonClickListener;

    public final a_2 getOnLoadingErrorActionButtonClickListener() {
        return this.onLoadingErrorActionButtonClickListener;
    }

    public final void setOnLoadingErrorActionButtonClickListener(a_2 listener) {
        this.onLoadingErrorActionButtonClickListener = listener;
    }

    public final a_2 getOnPageNotFoundBackButtonClickListener() {
        return this.onPageNotFoundBackButtonClickListener;
    }

    public final void setOnPageNotFoundBackButtonClickListener(a_2 listener) {
        this.onPageNotFoundBackButtonClickListener = listener;
    }

    public NorsaTixStateView(Context context, AttributeSet attrs) {
        // DEFAULT_STATE is passed as defStyleAttr, so 0 means no default style attribute is
        // applied.
        super(context, attrs, DEFAULT_STATE);
    }

    public final ResultBase getViewState() {
        return this.viewState;
    }

    public final void setViewState(ResultBase value) {
        this.viewState = value;
        // 8 is View.GONE and 0 is View.VISIBLE, so every state except LoadedState, including an
        // error or EmptyState, shows the container.
        int visibility = value instanceof LoadedState ? 8 : 0;
        this.setVisibility(visibility);
        // Create the view for the new state on first use
        if (value.equals(EmptyPayload.INSTANCE)) {
            // Skipped when a loading view was already created or supplied through setLoadingView;
            // the -1 sizes are MATCH_PARENT, so the child fills the container.
            if (this.loadingView == null) {
                Context context = this.getContext();
                View loading = new LoadingView(context, null);
                LayoutParams loadingParams = new LayoutParams(-1, -1);
                loading.setLayoutParams(loadingParams);
                this.addView(loading);
                this.loadingView = loading;
            }
        } else if (!value.equals(NotFoundState.INSTANCE)) {
            // Only ErrorResult builds a view in this branch; any other value that is neither
            // EmptyPayload nor NotFoundState creates nothing.
            if (value instanceof ErrorResult&&this.errorRetryView == null){
                Context context = this.getContext();
                LoadingErrorView errorView = new LoadingErrorView(context, null, 6);
                LayoutParams errorParams = new LayoutParams(-1, -1);
                errorView.setLayoutParams(errorParams);
                // -1 is opaque white (0xFFFFFFFF), so the error view covers whatever lies behind
                // it.
                errorView.setBackgroundColor(-1);
                a_2 actionListener = this.onLoadingErrorActionButtonClickListener;
                if (actionListener != null) {
                    errorView.setOnActionClickListener(actionListener);
                }

                this.addView(errorView);
                this.errorRetryView = errorView;
            }
        } else if (this.pageNotFoundView == null) {
            Context context = this.getContext();
            View notFound = ColorStateUtil.inflate(context, R.layout.page_not_found, this, true);
            notFound.findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(this, 24, notFound));
            this.pageNotFoundView = notFound;
        }

        // Runs on every ErrorResult, not just the first, so an existing error view receives the
        // new throwable. A custom errorRetryView that is not a LoadingErrorView is still shown but
        // gets no throwable.
        View retryView = this.errorRetryView;
        if (value instanceof ErrorResult) {
            LoadingErrorView errorView = retryView instanceof LoadingErrorView ? (LoadingErrorView)retryView : null;
            if (errorView != null) {
                errorView.setThrowable(((ErrorResult)value).throwable);
            }
        }

        // Nothing in this method ever shows the need-login view; every state change hides it.
        View child = this.needLoginView;
        if (child != null) {
            child.setVisibility(8);
        }

        child = this.emptyView;
        if (child != null) {
            // Each block from here hides its child unless the value matches that child's state,
            // and a null child is skipped. For example, NotFoundState shows pageNotFoundView and
            // hides the empty, loading and error views.
            visibility = value instanceof EmptyState ? 0 : 8;
            child.setVisibility(visibility);
        }

        child = this.loadingView;
        if (child != null) {
            // Uses instanceof, while the creation step above uses equals on EmptyPayload.INSTANCE;
            // the singleton passes both checks.
            visibility = value instanceof EmptyPayload ? 0 : 8;
            child.setVisibility(visibility);
        }

        child = this.pageNotFoundView;
        if (child != null) {
            visibility = value instanceof NotFoundState ? 0 : 8;
            child.setVisibility(visibility);
        }

        child = this.errorRetryView;
        if (child != null) {
            visibility = value instanceof ErrorResult ? 0 : 8;
            child.setVisibility(visibility);
        }

    }
}
