/*
 * Holds a tab layout, a ViewPager2, a shimmer loading view and an error-retry view under a
 * ConstraintLayout root. All of them are supplied already found. The loading and error views are
 * kept beside the pager, so the caller decides which state is visible.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/**
 * Holds the views of featured_products_fragment. Every field is set once in the constructor.
 */
public final class FeaturedProductsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed LoadingErrorView; the field name reflects a retry role that this class itself does not
     * wire.
     */
    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments unchanged; no lookup or null check.
     */
    public FeaturedProductsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView errorRetryView, @NonNull ShimmerLoadingView loadingView,
            @NonNull NorsaTixTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the constructor's first argument.
        return rootView;
    }
}
