/*
 * Reacts to page changes for ExploreFragment by handing the newly current panel path to the coupon
 * overlay controller. When that path is non-empty, it also posts the path as a FilePath event, the
 * same event onResume posts.
 */
package app.explore;

import androidx.viewpager2.widget.ViewPager2;

import app.actions.CouponOverlayController;
import app.event.EventFlows;
import app.cart.events.FilePath;
import kotlin.reflect.KProperty;

public final class ExplorePageListener extends ViewPager2.OnPageChangeCallback {
    public final ExploreFragment fragment;

    public ExplorePageListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final void onPageSelected(int i2) {
        KProperty[] kPropertyArr = ExploreFragment.properties;
        ExploreFragment exploreFragment = this.fragment;
        CouponOverlayController couponOverlayController = (CouponOverlayController) exploreFragment.viewModelLazy.getValue();
        String currentTagId = exploreFragment.getCurrentTagId();
        couponOverlayController.getClass();
        // The controller is updated even with an empty path, unlike the event below.
        couponOverlayController.path = currentTagId;
        String currentTagId2 = exploreFragment.getCurrentTagId();
        if (currentTagId2.length() == 0) {
            return;
        }
        EventFlows eventFlows = EventFlows.INSTANCE;
        EventFlows.post(new FilePath(currentTagId2));
    }
}
