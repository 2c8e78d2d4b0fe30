/*
 * Supplies values for BlogVideoDetailActivity, with kind choosing which one: the video id from the
 * intent, the page path, a system-bar controller, or a coupon overlay. Each call to a builds a new
 * result, and nothing is cached here.
 */
package app.blog;

import app.actions.CouponOverlayController;

import android.view.View;
import android.view.Window;

import kotlin.reflect.KProperty;

import push.PageType;

import text.HashUtils;

import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;

import androidx.core.view.WindowInsetsControllerCompat;

import app.kotlin.j_2;

public final class BlogVideoSupplier implements wd.a_2 {
    public final int kind;
    public final BlogVideoDetailActivity activity;

    public BlogVideoSupplier(BlogVideoDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        BlogVideoDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
                    j_2.f("this$0", activity);
                    // Reads the blogVideoID extra from the launching intent; after the j_2.c call,
                    // that same string is returned.
                    String stringExtra = activity.getIntent().getStringExtra("blogVideoID");
                    j_2.c(stringExtra);
                    return stringExtra;
                }
            case 1:
                {
                    KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
                    // Page path, e.g. a contentIdLazy value of "42" gives "/videos/42".
                    return HashUtils.concat("/videos/", (String) activity.contentIdLazy.getValue());
                }
            case 2:
                {
                    KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
                    Window window = activity.getWindow();
                    View decorView = activity.getWindow().getDecorView();
                    // Builds a fresh controller for the activity's window.
                    // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets hidden system bars reappear
                    // briefly on a swipe, and the controller is returned so the caller can hide or
                    // show the bars.
                    WindowInsetsControllerCompat windowDecor = new WindowInsetsControllerCompat(window, decorView);
                    windowDecor.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    return windowDecor;
                }
            default:
                {
                    KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
                    // Any kind other than 0, 1 or 2 lands here. The overlay is built for
                    // PageType.ARTICLE with 124 passed through, and its path comes from stateLazy,
                    // whose value must be a String or the cast fails.
                    CouponOverlayController couponOverlayController = new CouponOverlayController(activity, PageType.ARTICLE, 124);
                    couponOverlayController.setPath((String) activity.stateLazy.getValue());
                    return couponOverlayController;
                }
        }
    }
}
