/*
 * Wraps an already-inflated account deletion screen. bind searches under a given root for the
 * fragment container and then the toolbar. When both are found, it builds an instance whose fields
 * point at those views, and getRoot hands the same root back. If either view is absent, bind stops
 * at that lookup and throws an exception naming its resource.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of account_deletion_activity. Every field is set once in the constructor.
 */
public final class AccountDeletionActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * rootLayout and rootView are given the same LinearLayout, so the two fields always refer to
     * one object.
     */
    public AccountDeletionActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountDeletionActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so breaking out of this labeled block leaves
        // id holding the first view that came back null.
        missingId: {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, because no
            // lookup checks the root's own type.
            return new AccountDeletionActivityBinding((LinearLayout) rootView, fragmentContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
