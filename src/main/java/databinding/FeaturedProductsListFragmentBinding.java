/*
 * Keeps a product list screen's state view, shimmer placeholder, RecyclerView and
 * SwipeRefreshLayout in final fields. There is no bind method, so each view is supplied to the
 * constructor already found, and getRoot returns the ConstraintLayout given as rootView.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/**
 * Holds the views of featured_products_list_fragment. Every field is set once in the constructor.
 */
public final class FeaturedProductsListFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingErrorView stateView;

    @NonNull
    public final ShimmerLoadingView shimmerLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The recycler and the swipe layout are separate arguments; the constructor does not check
     * whether one holds the other and stores each view as given.
     */
    public FeaturedProductsListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView stateView, @NonNull ShimmerLoadingView shimmerLoadingView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.shimmerLoadingView = shimmerLoadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
