/*
 * Gives typed access to the web view screen: a ProgressBar, a GenericSwipeRefreshLayout, a toolbar
 * and a WebView under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_web_view and passes its root to bind. bind finds the four views in that order,
 * throws on the first one absent, and otherwise builds the instance that getRoot and the fields
 * expose.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_web_view. Every field is set once in the constructor.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar webViewProgressBar;

    @NonNull
    public final GenericSwipeRefreshLayout genericSwipeRefreshLayoutOfWebViewActivity;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final WebView webviewOfWebviewactivity;

    /**
     * The rootView argument is kept in the field named root, which getRoot returns. The other
     * arguments are matched by position to the call at the end of bind.
     */
    public ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar webViewProgressBar,
            @NonNull GenericSwipeRefreshLayout genericSwipeRefreshLayoutOfWebViewActivity,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull WebView webviewOfWebviewactivity) {
        this.root = rootView;
        this.webViewProgressBar = webViewProgressBar;
        this.genericSwipeRefreshLayoutOfWebViewActivity = genericSwipeRefreshLayoutOfWebViewActivity;
        this.toolbar = toolbar;
        this.webviewOfWebviewactivity = webviewOfWebviewactivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is split from inflation because inflating with attachToRoot true would return
        // parent, while bind needs the layout's own root. With attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that, on a break, it holds the failing ID. For
        // example, with webView absent, the first three lookups pass and the message names the
        // webView resource.
        missingId: {
            // The ID progressBar is stored as webViewProgressBar.
            id = R.id.progressBar;
            ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webViewProgressBar == null) {
                break missingId;
            }

            // The ID swipeRefreshLayout becomes genericSwipeRefreshLayoutOfWebViewActivity.
            id = R.id.swipeRefreshLayout;
            GenericSwipeRefreshLayout genericSwipeRefreshLayoutOfWebViewActivity = ViewBindings.findChildViewById(rootView, id);
            if (genericSwipeRefreshLayoutOfWebViewActivity == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The ID webView becomes webviewOfWebviewactivity.
            id = R.id.webView;
            WebView webviewOfWebviewactivity = ViewBindings.findChildViewById(rootView, id);
            if (webviewOfWebviewactivity == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown after all four lookups have succeeded.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, webViewProgressBar, genericSwipeRefreshLayoutOfWebViewActivity, toolbar, webviewOfWebviewactivity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
