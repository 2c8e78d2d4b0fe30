/*
 * Holds three RecyclerViews, named center, left and right, under the ConstraintLayout root of
 * fragment_introduce_core. The class only keeps references, so adapters, layout managers and
 * scroll state stay with the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_introduce_core. Every field is set once in the constructor.
 */
public final class FragmentIntroduceCoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewCenter;

    @NonNull
    public final RecyclerView recyclerViewLeft;

    @NonNull
    public final RecyclerView recyclerViewRight;

    /**
     * All three lists share the RecyclerView type. Passing them in a different order compiles but
     * swaps which field points at which list.
     */
    public FragmentIntroduceCoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewCenter, @NonNull RecyclerView recyclerViewLeft,
            @NonNull RecyclerView recyclerViewRight) {
        this.rootView = rootView;
        this.recyclerViewCenter = recyclerViewCenter;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
