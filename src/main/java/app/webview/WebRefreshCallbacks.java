package app.webview;

import app.measurement.SettingsTransform;

import app.search2.ConditionCheck;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One class serves both refresh hooks of the fragment's web view: onRefresh() reloads the page, check()
 * reports whether it is scrolled away from the top.
 */
public final class WebRefreshCallbacks implements ConditionCheck, SwipeRefreshLayout.OnRefreshListener {
    public final WebFragment fragment;

    public WebRefreshCallbacks(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final void onRefresh() {
        SettingsTransform settingsTransform = WebFragment.viewBindingFactory;
        WebFragment webFragment = this.fragment;
        xd.j_2.f("this$0", webFragment);
        webFragment.getBinding().webView.reload();
    }

    @Override
    public final boolean check() {
        SettingsTransform settingsTransform = WebFragment.viewBindingFactory;
        WebFragment webFragment = this.fragment;
        xd.j_2.f("this$0", webFragment);
        // Any scroll offset above zero counts as not at the top.
        return webFragment.getBinding().webView.getScrollY() > 0;
    }
}
