/*
 * Keeps the shopping tab's coupon overlay and screen tracking in step with the ViewPager2. Each
 * page selection first pushes the fragment's current page path to the overlay controller, then
 * reports a screen view.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import app.actions.CouponOverlayController;

public final class ShoppingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TabShoppingFragment owner;

    public ShoppingPageChangeListener(TabShoppingFragment tabShoppingFragment) {
        super();
        this.owner = tabShoppingFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        kotlin.reflect.KProperty[] properties = TabShoppingFragment.delegatedProperties;
        TabShoppingFragment tabShoppingFragment = this.owner;
        ((CouponOverlayController) tabShoppingFragment.couponStateLazy.getValue()).setPath(tabShoppingFragment.getPagePath());
        tabShoppingFragment.sendScreenView();
    }
}
