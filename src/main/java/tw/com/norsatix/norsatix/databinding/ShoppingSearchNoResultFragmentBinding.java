/*
 * Binds the shopping search no-result layout, a FrameLayout root holding a RecyclerView and the
 * app's NorsaTixStateView. bind looks up the list and then the state view, and throws a
 * NullPointerException naming whichever id is absent first. No inflate method is defined, so the
 * caller supplies an already-inflated root.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of shopping_search_no_result_fragment. Every field is set once in the constructor.
 */
public final class ShoppingSearchNoResultFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Assigns the three references with no checks; bind is what ensures they are real children of
     * the root.
     */
    public ShoppingSearchNoResultFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingSearchNoResultFragmentBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is tried before stateView; on a break, id still holds the id that failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both lookups
            // have passed.
            return new ShoppingSearchNoResultFragmentBinding((FrameLayout) rootView, recyclerView, stateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
