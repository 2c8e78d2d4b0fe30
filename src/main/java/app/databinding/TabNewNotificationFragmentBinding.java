/*
 * Holds the views of the notification screen and, through bind, builds itself from an inflated
 * view tree. bind looks up each required child by ID in a fixed order. It either returns a binding
 * holding all four views or throws an exception naming the first ID it could not find.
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
import tw.com.norsatix.norsatix.ui.NotificationPromptView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of tab_new_notification_fragment. Every field is set once in the constructor.
 */
public final class TabNewNotificationFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NotificationPromptView promptView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public TabNewNotificationFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull NotificationPromptView promptView, @NonNull NorsaTixTabLayout tabLayout,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.promptView = promptView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabNewNotificationFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID being searched for. When a lookup fails, it is left at that ID so the
        // exception after the block can name it.
        int id;
        // Labelled block: each failed lookup breaks out of it and skips the return, so control
        // reaches the throw only when a view is missing.
        missingId: {
            id = R.id.promptView;
            NotificationPromptView promptView = ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            NorsaTixTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All four views were found. rootView itself is cast to ConstraintLayout, so a root of
            // any other type throws ClassCastException here instead of the missing-ID error.
            return new TabNewNotificationFragmentBinding((ConstraintLayout) rootView, promptView, tabLayout, toolbar, viewPager);
        }
        // Turns the numeric ID into its resource name. For example, if the tab layout is absent,
        // id still equals R.id.tabLayout and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
