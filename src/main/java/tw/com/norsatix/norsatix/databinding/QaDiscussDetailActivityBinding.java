/*
 * Groups the views of qa_discuss_detail_activity, namely a toolbar, a list, an answer input,
 * loading, error-retry and state views and a go-to-top button, under their ConstraintLayout root.
 * Only the constructor and getRoot are offered, so whoever creates the binding must find the seven
 * views and pass them in. No code here looks them up by id or checks them for null.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of qa_discuss_detail_activity. Every field is set once in the constructor.
 */
public final class QaDiscussDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QAAnswerInputView answerInputView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public QaDiscussDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull QAAnswerInputView answerInputView, @NonNull LoadingErrorView errorRetryView,
            @NonNull GoToTopView fab, @NonNull ShimmerLoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixStateView stateView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.answerInputView = answerInputView;
        this.errorRetryView = errorRetryView;
        this.fab = fab;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, unchanged.
        return rootView;
    }
}
