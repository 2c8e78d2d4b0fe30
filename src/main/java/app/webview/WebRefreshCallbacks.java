package app.webview;

import app.measurement.SettingsTransform;

import app.search2.ConditionCheck;

import r2.j_2;

/**
 * One class serves both refresh hooks of the fragment's web view: f() reloads the page, check()
 * reports whether it is scrolled away from the top.
 */
public final class WebRefreshCallbacks implements ConditionCheck, j_2 {
    public final WebFragment fragment;

    public WebRefreshCallbacks(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final void f() {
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
