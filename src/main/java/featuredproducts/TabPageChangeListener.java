/*
 * Reports the featured products fragment's screen path again whenever ViewPager2 selects a page;
 * the page position is not used.
 */
package featuredproducts;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.reflect.KProperty;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FeaturedProductsFragment fragment;

    public TabPageChangeListener(FeaturedProductsFragment tabFeaturedProductsFragment) {
        this.fragment = tabFeaturedProductsFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i11) {
        this.fragment.reportScreenPath();
    }
}
