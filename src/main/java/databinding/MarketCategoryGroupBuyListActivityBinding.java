/*
 * Holds the views of a group-buy list screen: a toolbar, a recycler list, a state view, and an
 * empty layout that comes as its own binding. The constructor copies its five arguments, and
 * getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import layout.MamiLoveEmptyLayoutBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of market_category_group_buy_list_activity. Every field is set once in the constructor.
 */
public final class MarketCategoryGroupBuyListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A nested binding object, not a View, so its children are reached through that binding's own
     * fields.
     */
    @NonNull
    public final MamiLoveEmptyLayoutBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public MarketCategoryGroupBuyListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull MamiLoveEmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerView,
            @NonNull NorsaTixStateView stateView, @NonNull NorsaTixNewToolbar toolbar) {
        // rootView is stored as root.
        this.root = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
