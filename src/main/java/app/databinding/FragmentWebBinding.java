/*
 * Keeps the GenericSwipeRefreshLayout root, a refreshLayout field of the same type, and a WebView
 * for fragment_web. getRoot returns the value held in rootView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;

/**
 * Holds the views of fragment_web. Every field is set once in the constructor.
 */
public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    public final GenericSwipeRefreshLayout rootView;

    /**
     * Held in its own field even though it shares the root's type. Code that needs the refresh
     * control reads this field, not getRoot.
     */
    @NonNull
    public final GenericSwipeRefreshLayout refreshLayout;

    @NonNull
    public final WebView webView;

    /**
     * The first two parameters share a type, so their order alone decides which one getRoot
     * returns.
     */
    public FragmentWebBinding(@NonNull GenericSwipeRefreshLayout rootView,
            @NonNull GenericSwipeRefreshLayout refreshLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public GenericSwipeRefreshLayout getRoot() {
        return rootView;
    }
}
