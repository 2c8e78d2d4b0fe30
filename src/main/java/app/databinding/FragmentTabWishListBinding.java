/*
 * Holds the root, toolbar, tab strip and ViewPager2 of fragment_tab_wish_list. The constructor
 * stores each reference once and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of fragment_tab_wish_list. Every field is set once in the constructor.
 */
public final class FragmentTabWishListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * tabLayout and viewPager are only stored together. Connecting tab selection to pages is left
     * to the code that uses this binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile rather than
     * silently swapping views.
     */
    public FragmentTabWishListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
