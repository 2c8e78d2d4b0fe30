/*
 * Pairs a tab layout with a ViewPager2 under a ConstraintLayout root. Both views are supplied
 * already found, and any linking of tabs to pages happens outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;

/**
 * Holds the views of container_main. Every field is set once in the constructor.
 */
public final class ContainerMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments unchanged; no lookup or null check.
     */
    public ContainerMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull NorsaTixTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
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
