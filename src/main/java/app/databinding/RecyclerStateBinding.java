/*
 * Holds a FrameLayout root with a RecyclerView, an error view and a state view of the same layout;
 * the constructor stores all four and getRoot returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class RecyclerStateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * errorView, recyclerView and stateView have distinct types, so the compiler rejects a call
     * that passes them in the wrong order.
     */
    public RecyclerStateBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingErrorView errorView, @NonNull RecyclerView recyclerView,
            @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
