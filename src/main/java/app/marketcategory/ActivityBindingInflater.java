/*
 * Inflates the group-buy list screen layout and binds its required child views into a
 * MarketCategoryGroupBuyListActivityBinding. The shared INSTANCE is a function reference whose
 * invoke takes a LayoutInflater. It looks up each child by ID in a fixed order. As soon as one is
 * absent, it throws with that child's resource name instead of returning a partial binding.
 */
package app.marketcategory;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MarketCategoryGroupBuyListActivityBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import layout.MamiLoveEmptyLayoutBinding;
import app.views.ViewFinder;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;
import wd.l;

public final class ActivityBindingInflater extends FunctionReference implements l {
    /**
     * Single shared instance; arity 1 matches the one LayoutInflater argument that invoke accepts.
     */
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater(1, MarketCategoryGroupBuyListActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MarketCategoryGroupBuyListActivityBinding;", 0);

    @Override
    public final Object invoke(Object input) {
        LayoutInflater inflater = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter("p0", inflater);
        // Inflated with no parent and not attached, so the returned view is the root that becomes
        // the binding's ConstraintLayout.
        View view = inflater.inflate(R.layout.market_category_group_buy_list_activity, null, false);
        // id always holds the view being looked up, so when a lookup returns null the error names
        // that view; e.g. if the recycler view is missing, id still holds R.id.recyclerView.
        int id = R.id.emptyView;
        View emptyView = ViewFinder.findView(view, R.id.emptyView);
        if (emptyView != null) {
            MamiLoveEmptyLayoutBinding emptyBinding = MamiLoveEmptyLayoutBinding.bind(emptyView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.stateView;
                NorsaTixStateView stateView = (NorsaTixStateView) ViewFinder.findView(view, R.id.stateView);
                if (stateView != null) {
                    id = R.id.toolbar;
                    NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) ViewFinder.findView(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new MarketCategoryGroupBuyListActivityBinding((ConstraintLayout) view, emptyBinding, recyclerView, stateView, toolbar);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
