/*
 * Holds a WebView, a progress bar, a toolbar and a GenericSwipeRefreshLayout under a
 * ConstraintLayout root, all passed in already resolved. The swipe layout is stored separately
 * from the WebView, so refresh handling and page loading are wired by the caller.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_web_view. Every field is set once in the constructor.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final GenericSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Stores each argument without checks; the first parameter becomes root.
     */
    public ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull GenericSwipeRefreshLayout swipeRefreshLayout,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull WebView webView) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
