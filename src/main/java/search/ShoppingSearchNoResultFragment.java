/*
 * Shows the search no-result screen: a RecyclerView of section rows and a state view, both reached
 * through a view binding built by NoResultBinder. Two view models are obtained lazily and scoped
 * to the host activity, and the one returned by getViewModel drives this screen. onViewCreated
 * builds the adapter with a load-more footer, adds gaps around the hot-rate-sale rows, and then
 * observes three live data streams whose values NoResultUpdateHandler passes to the state view and
 * the adapter. The adapter must be assigned before these observers are registered, because the
 * handlers read noResultAdapter.
 */
package search;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ServiceFactory;
import app.action.ProductReviewViewModel;
import app.action.SearchHistoryViewModel2;
import analytics2.AnalyticsTracker;
import app.callback.DelegateHolder;
import app.callback.DispatchLambda;
import app.databinding.ShoppingSearchNoResultBinding;
import app.fetch.LayoutFragment;
import input.InputClickListener;
import ui.loadmore.MarketLoadMoreView;
import util.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ShoppingSearchNoResultAdapter;

public final class ShoppingSearchNoResultFragment extends LayoutFragment {
    /**
     * Property metadata that the binding delegate receives on every getBinding call.
     */
    public static final kotlin.reflect.KProperty[] bindingProperties = {new xd.n_2(ShoppingSearchNoResultFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ShoppingSearchNoResultFragmentBinding;")};
    public final jb.r_2 bindingDelegate;

    public final androidx.lifecycle.ViewModelLazy searchViewModel;

    public final androidx.lifecycle.ViewModelLazy suggestionViewModel;

    /**
     * Assigned in onViewCreated; the update handlers read it and throw if it is still null.
     */
    public ShoppingSearchNoResultAdapter noResultAdapter;

    public ShoppingSearchNoResultFragment() {
        ServiceFactory factory = new ServiceFactory(22);
        kotlin.jvm.internal.ClassReference searchClass = xd.u_2.a(ProductReviewViewModel.class);
        SearchViewModelLambda lambda = new SearchViewModelLambda(this, 0);

        SearchViewModelLambda lambda2 = new SearchViewModelLambda(this, 1);
        // Nothing is created here; the view model is built on the first getValue call, from the
        // activity's store and extras.
        this.searchViewModel = new androidx.lifecycle.ViewModelLazy(searchClass, lambda, factory, lambda2);

        ServiceFactory factory2 = new ServiceFactory(23);
        kotlin.jvm.internal.ClassReference suggestionClass = xd.u_2.a(SearchHistoryViewModel2.class);
        SearchViewModelLambda lambda3 = new SearchViewModelLambda(this, 2);
        SearchViewModelLambda lambda4 = new SearchViewModelLambda(this, 3);
        this.suggestionViewModel = new androidx.lifecycle.ViewModelLazy(suggestionClass, lambda3, factory2, lambda4);

        this.bindingDelegate = app.ui2.CommonUtils.bindViewBindingFragment(this, NoResultBinder.BINDER);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(R.layout.shopping_search_no_result_fragment);
    }

    @Override
    public final void H() {
        this.U = true;
        // Logs a screen view named search_no_result, with no extra parameters, each time this
        // method runs.
        AnalyticsTracker.logScreenViewed("search_no_result", null);
    }

    @Override
    public final void onViewCreated(View view) {
        xd.j_2.f("view", view);
        ShoppingSearchNoResultAdapter adapter = new ShoppingSearchNoResultAdapter(getBinding().recyclerView, (kotlin.jvm.functions.Function1) new DispatchLambda(7, this));
        adapter.setOnLoadMoreListener(getBinding().recyclerView, new MarketLoadMoreView(1), new InputClickListener(14, this));
        this.noResultAdapter = adapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ShoppingSearchNoResultAdapter shoppingSearchNoResultAdapter = this.noResultAdapter;
        if (shoppingSearchNoResultAdapter == null) {
            xd.j_2.o("noResultAdapter");
            throw null;
        }
        recyclerView.setAdapter(shoppingSearchNoResultAdapter);
        GapItemDecorationV2 gridItemDecoration = new GapItemDecorationV2(recyclerView, 0, 0);
        // Gaps are chosen by row type: hot-rate-sale headers get a grey gap of size 10 and items a
        // white gap of size 6, both sizes passed through DimensionUtils.toPx.
        gridItemDecoration.setGapItemByType(SearchSectionType.HOT_RATE_SALE_HEADER, new GapItem(DimensionUtils.toPx(10), R.color.grey_f5f4f9, 1));
        gridItemDecoration.setGapItemByType(SearchSectionType.HOT_RATE_SALE_ITEM, new GapItem(DimensionUtils.toPx(6), R.color.white, 1));
        recyclerView.addItemDecoration(gridItemDecoration);
        recyclerView.scrollToPosition(0);
        // Each stream is observed with the owner from q() and a handler index: 0 sends the result
        // state to the state view, 1 sends list updates to the adapter, and 2 sends load-more
        // state to the adapter.
        androidx.lifecycle.i0_2 stateLiveData = (androidx.lifecycle.i0_2) getViewModel().reviewsLiveData.getValue();
        s1.y0_2 owner = q();
        NoResultUpdateHandler handler = new NoResultUpdateHandler(this, 0);
        DelegateHolder holder = new DelegateHolder(handler, 12);
        stateLiveData.e(owner, holder);
        androidx.lifecycle.i0_2 itemsLiveData = (androidx.lifecycle.i0_2) getViewModel().itemsLiveData.getValue();
        s1.y0_2 owner2 = q();
        NoResultUpdateHandler handler2 = new NoResultUpdateHandler(this, 1);
        DelegateHolder holder2 = new DelegateHolder(handler2, 12);
        itemsLiveData.e(owner2, holder2);
        androidx.lifecycle.i0_2 loadingLiveData = (androidx.lifecycle.i0_2) getViewModel().loadingLiveData.getValue();
        s1.y0_2 owner3 = q();
        NoResultUpdateHandler handler3 = new NoResultUpdateHandler(this, 2);
        DelegateHolder holder3 = new DelegateHolder(handler3, 12);
        loadingLiveData.e(owner3, holder3);
    }

    /**
     * Each call goes through bindingDelegate with bindingProperties[0], the only entry in that
     * array.
     */
    public final ShoppingSearchNoResultBinding getBinding() {
        return (ShoppingSearchNoResultBinding) this.bindingDelegate.q(this, bindingProperties[0]);
    }

    /**
     * Returns the activity-scoped view model and creates it on first use. suggestionViewModel is a
     * separate lazy SearchHistoryViewModel2 that this method does not touch.
     */
    public final ProductReviewViewModel getViewModel() {
        return (ProductReviewViewModel) this.searchViewModel.getValue();
    }
}
