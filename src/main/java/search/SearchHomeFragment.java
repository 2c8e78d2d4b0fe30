/*
 * Builds the search home screen as a fragment. The constructor sets up two lazily created view
 * models and a view binding delegate. L attaches scroll and button listeners and hands two tasks
 * built on ProductSearchViewModel to ie.b0_2.q. It then attaches SearchSectionHandler instances to
 * five LiveData values of that view model: results, paging, filters, sort and error. H logs a
 * screen view for Search.
 */
package search;

import android.view.View;

import analytics2.AnalyticsTracker;
import app.account.ServiceFactory;
import app.action.ProductSearchViewModel;
import app.action.SearchHistoryViewModel2;
import app.action.SearchRecommendTask;
import app.binding.ViewBindingFactory;
import app.callback.DelegateHolder;
import app.callback.ProviderLambda;
import app.callback.ViewModelAccessor;
import app.callbacks.ClickDispatcher;
import app.databinding.ShoppingSearchHomeFragmentBinding;
import app.fetch.LayoutFragment;
import app.input.ScrollChangeDispatcher;
import app.ui2.CommonUtils;

import com.google.android.gms.internal.measurement.b4_2;

import tw.com.norsatix.norsatix.R;

public final class SearchHomeFragment extends LayoutFragment {
    /**
     * Filled once in the static block with the single getBinding property reference; getBinding
     * always uses index 0.
     */
    public static final kotlin.reflect.KProperty[] propertyDelegates;
    /**
     * Resolved on first getValue, after which ViewModelLazy returns the same cached instance.
     */
    public final androidx.lifecycle.ViewModelLazy searchHomeViewModel;
    public final androidx.lifecycle.ViewModelLazy searchViewModel;
    public final jb.r_2 bindingProperty;

    static {
        xd.n_2 bindingReference =
                new xd.n_2(SearchHomeFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ShoppingSearchHomeFragmentBinding;");
        xd.u_2.a.getClass();
        propertyDelegates = new kotlin.reflect.KProperty[]{bindingReference};
    }
    public final jd.j_2 lazyDelegate;
    public SearchHomeFragment() {
        ServiceFactory homeFactory = new ServiceFactory(17);
        ViewModelSupplier ownerSupplier = new ViewModelSupplier(this, 2);
        ProviderLambda ownerProvider = new ProviderLambda(12, ownerSupplier);
        // The home view model's store and extras accessors share this one ownerLazy, requested
        // with LazyThreadSafetyMode.NONE, so the owner is resolved once without synchronization.
        kotlin.Lazy ownerLazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, ownerProvider);
        kotlin.jvm.internal.ClassReference homeModelClass = xd.u_2.a(ProductSearchViewModel.class);
        ViewModelAccessor storeAccessor = new ViewModelAccessor(ownerLazy, 8);
        ViewModelAccessor extrasAccessor = new ViewModelAccessor(ownerLazy, 9);
        this.searchHomeViewModel = new androidx.lifecycle.ViewModelLazy(homeModelClass, storeAccessor, homeFactory, extrasAccessor);
        ServiceFactory historyFactory = new ServiceFactory(18);
        kotlin.jvm.internal.ClassReference historyModelClass = xd.u_2.a(SearchHistoryViewModel2.class);
        // Unlike the home view model, the history view model takes its store and extras from two
        // separate ViewModelSupplier instances with kinds 0 and 1. The owner supplier above uses
        // kind 2.
        ViewModelSupplier storeSupplier = new ViewModelSupplier(this, 0);
        ViewModelSupplier extrasSupplier = new ViewModelSupplier(this, 1);
        this.searchViewModel = new androidx.lifecycle.ViewModelLazy(historyModelClass, storeSupplier, historyFactory, extrasSupplier);
        // Pairs this fragment with SearchHomeBinder.BINDER; getBinding reads the binding through
        // this delegate.
        this.bindingProperty = CommonUtils.bindViewBindingFragment(this, SearchHomeBinder.BINDER);
        ViewBindingFactory lazyInitializer = new ViewBindingFactory(8, this);
        this.lazyDelegate = new jd.j_2(lazyInitializer);
    }

    /**
     * Goes through bindingProperty on every call instead of keeping the binding in a field.
     */
    public final ShoppingSearchHomeFragmentBinding getBinding() {
        return (ShoppingSearchHomeFragmentBinding) this.bindingProperty.q(this, propertyDelegates[0]);
    }

    public final ProductSearchViewModel getViewModel() {
        return (ProductSearchViewModel)this.searchHomeViewModel.getValue();
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        getBinding().scrollView.setOnScrollChangeListener(new ScrollChangeDispatcher(13, this));
        getBinding().actionButton.setOnClickListener(new ClickDispatcher(8, this));
        // Because ViewModelLazy caches, viewModel and recommendViewModel are the same
        // ProductSearchViewModel instance.
        ProductSearchViewModel viewModel = getViewModel();
        ie.b0_2.q(androidx.lifecycle.y0_2.g(viewModel), null, null, new app.coroutine.ViewModelTask(viewModel, null, 1), 3);
        ProductSearchViewModel recommendViewModel = getViewModel();
        ie.b0_2.q(androidx.lifecycle.y0_2.g(recommendViewModel), null, null, new SearchRecommendTask(recommendViewModel, 3), 3);
        androidx.lifecycle.i0_2 resultsData = (androidx.lifecycle.i0_2) getViewModel().resultsLiveData.getValue();
        s1.y0_2 resultsOwner = q();
        // Handler kinds do not follow registration order: results use 0, paging 3, filters 1, sort
        // 2 and error 4. Each handler is wrapped in DelegateHolder kind 10.
        SearchSectionHandler resultsHandler = new SearchSectionHandler(this, 0);
        resultsData.e(resultsOwner, new DelegateHolder(resultsHandler, 10));
        androidx.lifecycle.i0_2 pagingData = (androidx.lifecycle.i0_2) getViewModel().pagingLiveData.getValue();
        s1.y0_2 pagingOwner = q();
        SearchSectionHandler pagingHandler = new SearchSectionHandler(this, 3);
        pagingData.e(pagingOwner, new DelegateHolder(pagingHandler, 10));
        androidx.lifecycle.i0_2 filtersData = (androidx.lifecycle.i0_2) getViewModel().filtersLiveData.getValue();
        s1.y0_2 filtersOwner = q();
        SearchSectionHandler filtersHandler = new SearchSectionHandler(this, 1);
        filtersData.e(filtersOwner, new DelegateHolder(filtersHandler, 10));
        androidx.lifecycle.i0_2 sortData = (androidx.lifecycle.i0_2) getViewModel().sortLiveData.getValue();
        s1.y0_2 sortOwner = q();
        SearchSectionHandler sortHandler = new SearchSectionHandler(this, 2);
        sortData.e(sortOwner, new DelegateHolder(sortHandler, 10));
        androidx.lifecycle.i0_2 errorData = (androidx.lifecycle.i0_2) getViewModel().errorLiveData.getValue();
        s1.y0_2 errorOwner = q();
        SearchSectionHandler errorHandler = new SearchSectionHandler(this, 4);
        errorData.e(errorOwner, new DelegateHolder(errorHandler, 10));
    }

    @Override
    public final void H() {
        U = true;
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        // Logs the screen name Search with a null second argument each time H runs.
        AnalyticsTracker.logScreenViewed("Search", null);
    }

    @Override
    public final Integer getLayoutId() {
        return R.layout.shopping_search_home_fragment;
    }
}
