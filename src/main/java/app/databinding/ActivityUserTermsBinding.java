/*
 * Holds a ViewPager2, a tab layout and a toolbar under a ConstraintLayout root. The fields are
 * filled only through the constructor, with no lookup of its own, so the caller pairs the tabs
 * with the pager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_user_terms. Every field is set once in the constructor.
 */
public final class ActivityUserTermsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Note that the parameter order, with viewPager before tabLayout, differs from the order of
     * the field names at the call site. The arguments are stored as given.
     */
    public ActivityUserTermsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 viewPager, @NonNull NorsaTixTabLayout tabLayout,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the constructor's first argument.
        return rootView;
    }
}
