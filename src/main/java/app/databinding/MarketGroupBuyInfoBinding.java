/*
 * Holds four views of a group-buy info screen in final fields set by the constructor: the
 * ConstraintLayout root, a RecyclerView, a toolbar and a state view. No bind or inflate method
 * exists here, so a caller must find each child and pass it in, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of market_group_buy_info_activity. Every field is set once in the constructor.
 */
public final class MarketGroupBuyInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final NorsaTixStateView stateView;

    /** The root, under the name the screen reads. */
    @NonNull
    public final ConstraintLayout rootLayout;

    public MarketGroupBuyInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.stateView = stateView;
        // rootLayout is an alias, not a second view. It is the same object getRoot returns, so a
        // change made through either name shows through the other.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
