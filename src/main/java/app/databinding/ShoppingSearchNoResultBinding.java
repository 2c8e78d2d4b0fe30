/*
 * Binds the no-result state of a search: a RecyclerView and a NorsaTixStateView inside a
 * FrameLayout root. All three references are final and set only by the constructor. getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of shopping_search_no_result. Every field is set once in the constructor.
 */
public final class ShoppingSearchNoResultBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Parameter types all differ, so a wrong argument order fails to compile. Null arguments are
     * stored as given.
     */
    public ShoppingSearchNoResultBinding(@NonNull FrameLayout rootView,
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
}
