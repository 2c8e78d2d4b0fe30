/*
 * Binds a NorsaTixTabLayout and a ViewPager2 under a ConstraintLayout. Besides the plain
 * constructor, it can build itself from an already inflated root through bind. bind looks up each
 * child by ID, returns a holder only when both are found, and otherwise throws naming the first ID
 * that failed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;

/**
 * Holds the views of main_tabs_fragment. Every field is set once in the constructor.
 */
public final class MainTabsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public MainTabsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull NorsaTixTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabsFragmentBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, and the method returns only if
        // both succeed. Example: tabLayout found but viewPager missing leaves id as
        // R.id.viewPager, and the message ends with its resource name, of the form
        // package:id/viewPager. If both are missing, only tabLayout is named.
        missingId: {
            id = R.id.tabLayout;
            NorsaTixTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new MainTabsFragmentBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
