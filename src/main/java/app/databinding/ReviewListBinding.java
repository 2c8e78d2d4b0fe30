/*
 * Inflates the review_list_activity layout and binds four children under a ConstraintLayout root:
 * a LoadingErrorView, a RecyclerView, a NorsaTixStateView and a NorsaTixNewToolbar. inflate checks
 * each child by id in that order and throws a NullPointerException naming the first one absent. A
 * successful return therefore means all four fields are non-null. There is no bind factory, so an
 * existing view can only be wrapped through the public constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class ReviewListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public ReviewListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView errorRetryView, @NonNull RecyclerView recyclerView,
            @NonNull NorsaTixStateView stateView, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() itself.
        View rootView = inflater.inflate(R.layout.review_list_activity, null, false);
        int id;
        missingId: {
            // id is reassigned before each lookup so that a break reports the view that failed,
            // not the last one tried.
            id = R.id.errorRetryView;
            LoadingErrorView errorRetryView = ViewBindings.findChildViewById(rootView, R.id.errorRetryView);
            if (errorRetryView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; otherwise ClassCastException is thrown
            // here instead of the missing-view exception.
            return new ReviewListBinding((ConstraintLayout) rootView, errorRetryView, recyclerView,
                    stateView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
