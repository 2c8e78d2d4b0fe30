/*
 * Gives typed, final access to the views of a shopping tab screen whose root is a
 * CoordinatorLayout, so callers reach each child through a field rather than by ID. The
 * constructor only copies its seven arguments, with no lookup or null check, and getRoot returns
 * the root to meet the ViewBinding contract.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of fragment_tab_shopping. Every field is set once in the constructor.
 */
public final class FragmentTabShoppingBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * those views are shown or hidden together.
     */
    @NonNull
    public final Group tabLayoutEndMaskGroup;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentTabShoppingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LoadingErrorView errorRetryView, @NonNull ShimmerLoadingView loadingView,
            @NonNull NorsaTixTabLayout tabLayout, @NonNull Group tabLayoutEndMaskGroup,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.tabLayoutEndMaskGroup = tabLayoutEndMaskGroup;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout given as rootView, typed narrowly so callers need no cast.
        return rootView;
    }
}
