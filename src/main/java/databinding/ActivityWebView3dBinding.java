/*
 * Wraps a screen made of a root ConstraintLayout holding a WebView, a ProgressBar and a toolbar;
 * all references come in through the constructor and stay fixed.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_web_view_3d. Every field is set once in the constructor.
 */
public final class ActivityWebView3dBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Same object as rootView, set from it in the constructor rather than from an argument of its
     * own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityWebView3dBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed in, which is also rootLayout.
        return rootView;
    }
}
