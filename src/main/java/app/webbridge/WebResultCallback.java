/*
 * Serves WebViewActivity in two roles. As the scroll check it reports whether the web view is
 * scrolled down. As the activity-result callback it reloads when the result's p is -1 and
 * otherwise steps the web view back.
 */
package app.webbridge;

import app.search2.ConditionCheck;

public final class WebResultCallback implements ConditionCheck, g.b_2 {
    public final WebViewActivity activity;

    public WebResultCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean check() {
        WebViewActivity activity = this.activity;
        xd.j_2.f("this$0", activity);
        // A positive scrollY means content sits above the viewport, so the swipe-refresh layout
        // treats the child as able to scroll up; at 0 it does not.
        return activity.getBinding().webView.getScrollY() > 0;
    }

    @Override
    public void d(Object value) {
        g.a_2 it = (g.a_2) value;
        WebViewActivity activity = this.activity;
        xd.j_2.f("this$0", activity);
        xd.j_2.f("it", it);
        if (it.p == -1) {
            activity.onRefresh();
        } else {
            activity.getBinding().webView.goBack();
        }
    }
}
