/*
 * Groups four already-resolved views (a ConstraintLayout root, a loading view, a RecyclerView and
 * a toolbar) into final fields. There is no inflate or bind here, so whoever constructs it must
 * find the views first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.LoadingView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_mine_shopping_money. Every field is set once in the constructor.
 */
public final class ActivityMineShoppingMoneyBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LoadingView emptyView;

    @NonNull
    public final RecyclerView cashRecyclerView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Copies the arguments as given and performs no lookup or null check; the rootView parameter
     * is stored as root.
     */
    public ActivityMineShoppingMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingView emptyView, @NonNull RecyclerView cashRecyclerView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.cashRecyclerView = cashRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
