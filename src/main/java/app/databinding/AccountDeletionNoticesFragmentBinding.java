/*
 * Holds typed references to the error view, the RecyclerView and the state view of a notices
 * screen under a FrameLayout root. There is no lookup method, so the caller must find the three
 * children itself and pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of account_deletion_notices_fragment. Every field is set once in the constructor.
 */
public final class AccountDeletionNoticesFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Each argument is stored as given; getRoot later returns the same rootView object.
     */
    public AccountDeletionNoticesFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingErrorView errorView, @NonNull RecyclerView recyclerView,
            @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
