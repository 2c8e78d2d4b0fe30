/*
 * Forwards ViewPager2 page-selection events to the owning WishListTabFragment, so each time the
 * current page changes the fragment recomputes the screen path for the newly shown tab.
 */
package app.history;

import androidx.viewpager2.widget.ViewPager2;

// 頁面選中監聽
public final class PageSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final WishListTabFragment owner;

    public PageSelectionListener(WishListTabFragment wishListTabFragment) {
        this.owner = wishListTabFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        kotlin.reflect.KProperty[] kPropertyArr = WishListTabFragment.propertyRefs;
        this.owner.updateScreenPath();
    }
}
