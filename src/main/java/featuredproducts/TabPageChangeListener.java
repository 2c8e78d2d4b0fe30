package featuredproducts;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.reflect.KProperty;

/**
 * Reports the screen path to the fragment on every page selection. The selected index is not used.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TabFeaturedProductsFragment fragment;

    public TabPageChangeListener(TabFeaturedProductsFragment tabFeaturedProductsFragment) {
        this.fragment = tabFeaturedProductsFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i11) {
        KProperty<Object>[] kPropertyArr = TabFeaturedProductsFragment.delegatedProperties;
        this.fragment.reportScreenPath();
    }
}
