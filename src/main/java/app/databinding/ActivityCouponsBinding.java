/*
 * Holds the state view, RecyclerView and toolbar of a coupon list screen and can create them
 * itself. inflate builds the activity_coupons layout, adds it to a parent if asked, and passes the
 * root to bind. bind finds each child by ID and either builds the holder or throws, naming the
 * missing ID. getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of activity_coupons. Every field is set once in the constructor.
 */
public final class ActivityCouponsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final NorsaTixStateView pageStateView;

    public ActivityCouponsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull NorsaTixStateView pageStateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.pageStateView = pageStateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root is not measured against any container and is
     * attached nowhere.
     */
    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root, which bind needs; the
        // parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_coupons, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View rootView) {
        int id;
        // pageStateView is looked up first even though it is the last constructor argument; the
        // order only decides which ID is reported when several are missing.
        missingId: {
            id = R.id.pageStateView;
            NorsaTixStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
            if (pageStateView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityCouponsBinding((ConstraintLayout) rootView, recyclerView, toolbar, pageStateView);
        }
        // id holds the ID of the first failed lookup; for example, a layout that has pageStateView
        // but lacks recyclerView gives a message naming recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
