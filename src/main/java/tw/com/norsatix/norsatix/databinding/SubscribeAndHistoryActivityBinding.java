/*
 * Binds the subscribe-and-history screen's layout, a ConstraintLayout root holding a TabLayout,
 * the app's NorsaTixNewToolbar and a ViewPager. The layout is either inflated through one of the
 * two inflate methods, which both end in bind, or bound from a root view the caller already holds.
 * bind checks the tab layout, toolbar and pager in that order and throws a NullPointerException
 * that names the first id it cannot find.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of subscribe_and_history_activity. Every field is set once in the constructor.
 */
public final class SubscribeAndHistoryActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Material TabLayout, stored beside the pager; nothing here connects the two.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * The original androidx ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigns each reference as given; the annotations do not stop a null, so bind is the checked
     * path.
     */
    public SubscribeAndHistoryActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull ViewPager viewPager) {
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

    @NonNull
    public static SubscribeAndHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is built without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeAndHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the layout root as the returned view for bind; the parent, if any,
        // only shapes layout params.
        View root = inflater.inflate(R.layout.subscribe_and_history_activity, parent, false);
        // Attachment is done by hand afterwards, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeAndHistoryActivityBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups run in order, and id is updated before each one, so a break leaves it on
        // the missing child.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SubscribeAndHistoryActivityBinding((ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
