/*
 * Binds a GroupbuyBOpenboxView root to the WebView it contains, so callers reach the WebView
 * without a lookup. getRoot returns the custom view, and no bind or inflate factory exists here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBOpenboxView;

public final class GroupbuyOpenboxBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBOpenboxView rootView;

    @NonNull
    public final WebView webView;

    public GroupbuyOpenboxBinding(@NonNull GroupbuyBOpenboxView rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
