/*
 * Shows shopping search results: a paged product list with a sort bar, a filter entry, a go-to-top
 * button and observers on the search view model's states. The constructor wires two view models,
 * the product click listener, view binding, a login launcher and a scroll listener. onViewCreated
 * builds the adapter and registers the observers, and product card events reach SearchViewModel
 * through ProductClickListener. The query, sort order and selected filters are saved into a nested
 * Bundle, and when no search has started yet they are restored from it to rerun the search.
 */
package search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.fetch.LayoutFragment;
import jb.ViewBindingProperty;
import app.callback.DelegateHolder;
import app.callback.ProviderLambda;
import app.callback.ViewModelAccessor;
import app.callbacks.ClickDispatcher;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import jd.j_2;
import databinding.ShoppingSearchResultFragmentBinding;
import kotlinx.coroutines.Job;
import app.account.ServiceFactory;
import app.category.MarketFilterCategoriesPanel;
import androidx.activity.result.ActivityResultLauncher;
import listeners.LoadMoreListener;
import listupdate.ListUpdate;
import ui.loadmore.MarketLoadMoreView;
import app.market.filter.MarketFilterOption;
import kotlin.reflect.KProperty;
import tw.com.norsatix.norsatix.result.launcher.LoginLauncherFactory;
import app.kotlin.Intrinsics;
import kotlin.reflect.KClass;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.search2.SortOrder;
import tw.com.norsatix.norsatix.search.ShoppingSearchResultAdapter;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager;
import app.ui2.CommonUtils;
import app.action.SearchHistoryViewModel2;
import app.action.SearchViewModel;

public final class ShoppingSearchResultFragment extends LayoutFragment {
    /**
     * Holds the single property reference that getBinding uses as the key when reading the view
     * binding through bindingDelegate.
     */
    public static final KProperty[] bindingProperties;
    /**
     * Assigned in onViewCreated. Readers such as the sort-state observer throw an
     * uninitialized-property exception while it is unset.
     */
    public ShoppingSearchResultAdapter resultAdapter;
    public Job loadStateAdapter;
    public androidx.appcompat.app.AppCompatDialog launcher;
    public MarketFilterCategoriesPanel pendingDialog;
    public final androidx.lifecycle.ViewModelLazy filterViewModel;
    public final androidx.lifecycle.ViewModelLazy resultViewModel;
    public final j_2 lazyPagingState;
    public final ProductClickListener productClickListener;
    public final ViewBindingProperty bindingDelegate;
    public final ActivityResultLauncher filterLauncher;
    public final androidx.recyclerview.widget.OwnerScrollListener scrollListener;

    static {
        PropertyReferenceAdapter propertyReferenceAdapter = new PropertyReferenceAdapter(ShoppingSearchResultFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ShoppingSearchResultFragmentBinding;");
        Reflection.INSTANCE.getClass();
        bindingProperties = new KProperty[]{propertyReferenceAdapter};
    }

    /**
     * Both view models are created lazily on first access. SearchHistoryViewModel2 takes its store
     * and creation extras from the host activity (FragmentValueSupplier modes 0 and 1), so it
     * lives in the activity's store, and serviceFactory is passed as its factory argument.
     */
    public ShoppingSearchResultFragment() {
        ServiceFactory serviceFactory = new ServiceFactory(26);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SearchHistoryViewModel2.class);
        FragmentValueSupplier fragmentValueSupplier = new FragmentValueSupplier(this, 0);
        FragmentValueSupplier fragmentValueSupplier2 = new FragmentValueSupplier(this, 1);
        this.filterViewModel = new androidx.lifecycle.ViewModelLazy(orCreateKotlinClass, fragmentValueSupplier, serviceFactory, fragmentValueSupplier2);
        SearchSetupProvider searchSetupProvider = new SearchSetupProvider(this, 1);
        // SearchViewModel's owner comes from mode 2, which returns the fragment itself. One Lazy
        // built with LazyThreadSafetyMode.NONE feeds both accessors, and SearchSetupProvider mode
        // 1 is passed in the factory position.
        FragmentValueSupplier fragmentValueSupplier3 = new FragmentValueSupplier(this, 2);
        ProviderLambda providerLambda = new ProviderLambda(13, fragmentValueSupplier3);
        Lazy lazyJ = b4_2.j(LazyThreadSafetyMode.NONE, providerLambda);
        this.resultViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelAccessor(lazyJ, 10), searchSetupProvider, new ViewModelAccessor(lazyJ, 11));
        this.lazyPagingState = new j_2(new SearchSetupProvider(this, 2));
        this.productClickListener = new ProductClickListener(this);
        this.bindingDelegate = CommonUtils.bindViewBindingFragment(this, ResultFragmentBinder.bindFunction);
        // filterLauncher comes from createLoginLauncher, with SearchSetupProvider mode 3 as its
        // callback. The scroll listener is built once here and is added to the RecyclerView each
        // time onViewCreated runs.
        this.filterLauncher = LoginLauncherFactory.createLoginLauncher(this, new SearchSetupProvider(this, 3));
        this.scrollListener = new androidx.recyclerview.widget.OwnerScrollListener(3, this);
    }

    @Override
    public final void onViewCreated(View view) {
        // Order matters here. The adapter is built, bound to the load-more footer and stored in
        // resultAdapter before the list is configured and before any state observer is registered,
        // because the sort-state observer writes straight into resultAdapter. All observers are
        // registered with the view lifecycle owner rather than with the fragment itself.
        Intrinsics.checkNotNullParameter("view", view);
        getBinding().sortFilterLayout.setVisibility(0);
        ShoppingSearchResultAdapter shoppingSearchResultAdapter = new ShoppingSearchResultAdapter(androidx.lifecycle.y0_2.e(this), getBinding().recyclerView, this.productClickListener);
        RecyclerView recyclerView = getBinding().recyclerView;
        MarketLoadMoreView marketLoadMoreView = new MarketLoadMoreView(0);
        LoadMoreListener loadMoreListener = new LoadMoreListener(15, this);
        // The adapter's helper binds the RecyclerView to a MarketLoadMoreView footer and to a
        // LoadMoreListener that holds this fragment.
        shoppingSearchResultAdapter.getHelper().bind(recyclerView, marketLoadMoreView, loadMoreListener);
        this.resultAdapter = shoppingSearchResultAdapter;
        RecyclerView recyclerView2 = getBinding().recyclerView;
        recyclerView2.addOnScrollListener(this.scrollListener);
        recyclerView2.setLayoutManager(new SmoothWithOffsetLinearLayoutManager(requireContext(), 6, 0));
        ShoppingSearchResultAdapter shoppingSearchResultAdapter2 = this.resultAdapter;
        if (shoppingSearchResultAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultAdapter");
            throw null;
        }
        recyclerView2.setAdapter(shoppingSearchResultAdapter2);
        // The sort bar starts from the view model's current sort type. Sort clicks go to
        // SearchPanelCallback mode 1, and filter clicks go to SearchSetupProvider mode 0.
        getBinding().sortBar.setSortType(getViewModel().searchType);
        getBinding().sortBar.setSortClickEvent(new SearchPanelCallback(this, 1));
        getBinding().sortBar.setFilterClickEvent(new SearchSetupProvider(this, 0));
        GoToTopView goToTopView = getBinding().fab;
        // The go-to-top button is given getLifecycleOwner() as its coroutine scope, and its taps
        // go to ClickDispatcher mode 10.
        goToTopView.setCoroutineScope(getLifecycleOwner());
        goToTopView.setOnClickListener(new ClickDispatcher(10, this));
        ((androidx.lifecycle.i0_2) getViewModel().productsState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 0), 14));
        ((androidx.lifecycle.i0_2) getViewModel().loadingState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 1), 14));
        ((androidx.lifecycle.i0_2) getViewModel().errorState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 2), 14));
        ((androidx.lifecycle.i0_2) getViewModel().hasNextPageState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 3), 14));
        ((androidx.lifecycle.i0_2) getViewModel().filterOptionsState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 4), 14));
        ((androidx.lifecycle.i0_2) getViewModel().brandState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 5), 14));
        ((androidx.lifecycle.i0_2) getViewModel().categoryState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 6), 14));
        // The value present at subscription time is passed along so it is not scrolled to the start again
        ListUpdate listUpdate = (ListUpdate) ((androidx.lifecycle.i0_2) getViewModel().sortState.getValue()).d();
        ((androidx.lifecycle.i0_2) getViewModel().sortState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new ShoppingSearchObserver(listUpdate, 1, this), 14));
        ((androidx.lifecycle.i0_2) getViewModel().colorState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 7), 14));
        ((androidx.lifecycle.i0_2) getViewModel().sizeState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 8), 14));
        ((androidx.lifecycle.i0_2) getViewModel().tagState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 9), 14));
        ((androidx.lifecycle.i0_2) getViewModel().priceRangeState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 10), 14));
        ((androidx.lifecycle.i0_2) getViewModel().stockState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 11), 14));
        ((androidx.lifecycle.i0_2) getViewModel().promotionState.getValue()).e(getViewLifecycleOwner(), new DelegateHolder(new SearchStateHandler(this, 12), 14));
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(tw.com.norsatix.norsatix.R.layout.shopping_search_result_fragment);
    }

    public final ShoppingSearchResultFragmentBinding getBinding() {
        KProperty kProperty = bindingProperties[0];
        // The binding is read through the delegate on each call, keyed by the single property
        // reference in bindingProperties.
        return (ShoppingSearchResultFragmentBinding) this.bindingDelegate.getValue(this, kProperty);
    }

    public final SearchViewModel getViewModel() {
        // resultViewModel resolves the view model on the first call, and later calls return that
        // same SearchViewModel.
        return (SearchViewModel) this.resultViewModel.getValue();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes the state under "search_result_state": the keyword as "query", the sort enum name
        // as "sort", and under "filters" one Bundle per outer filter key, each holding one
        // ArrayList per inner key. For example, selectedFilters {"color": {"red": [a]}} is saved
        // as filters, then color, then red, holding [a].
        SearchViewModel viewModel = getViewModel();
        Bundle bundle2 = new Bundle();
        bundle2.putString("query", viewModel.keyword);
        bundle2.putString("sort", viewModel.searchType.name());
        Bundle bundle3 = new Bundle();
        Map map = viewModel.selectedFilters;
        // A null filter map is saved as an empty "filters" Bundle.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Map map2 = (Map) entry.getValue();
            Bundle bundle4 = new Bundle();
            Iterator it2 = map2.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                String str2 = (String) entry2.getKey();
                List list = (List) entry2.getValue();
                // Each list is copied into a new ArrayList because putParcelableArrayList accepts
                // only that type.
                bundle4.putParcelableArrayList(str2, new ArrayList<>(list));
            }
            bundle3.putBundle(str, bundle4);
        }
        bundle2.putBundle("filters", bundle3);
        bundle.putBundle("search_result_state", bundle2);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Nothing changes without a saved "search_result_state" Bundle, or when its "query" entry
        // is missing or empty.
        if (bundle != null) {
            Bundle bundle2 = bundle.getBundle("search_result_state");
            if (bundle2 != null) {
                SearchViewModel viewModel = getViewModel();
                // Only restore when no search has been started yet
                if (viewModel.keyword.length() <= 0) {
                    String string = bundle2.getString("query");
                    if (string == null) {
                        string = "";
                    }
                    if (string.length() != 0) {
                        viewModel.keyword = string;
                        // The sort order is found by scanning SortOrder values for a name equal to
                        // the saved "sort" string. A missing or unmatched name, such as a null
                        // "sort" entry, falls back to RELATED.
                        SortOrder[] sortOrderArrValues = SortOrder.values();
                        int length = sortOrderArrValues.length;
                        int i = 0;
                        Map map;
                        SortOrder sortOrder;
                        while (true) {
                            map = null;
                            if (i >= length) {
                                sortOrder = null;
                                break;
                            }
                            sortOrder = sortOrderArrValues[i];
                            if (Intrinsics.areEqual(sortOrder.name(), bundle2.getString("sort"))) {
                                break;
                            }
                            i++;
                        }
                        viewModel.searchType = sortOrder == null ? SortOrder.RELATED : sortOrder;
                        Bundle bundle3 = bundle2.getBundle("filters");
                        if (bundle3 != null) {
                            // The class loader is set at both bundle levels so that the saved
                            // MarketFilterOption parcelables can be read back.
                            bundle3.setClassLoader(MarketFilterOption.class.getClassLoader());
                        }
                        if (bundle3 != null) {
                            Iterable iterableKeySet = bundle3.keySet();
                            if (iterableKeySet != null) {
                                // Each map is sized from its key count through mapCapacity, with a
                                // floor of 16, and LinkedHashMap keeps the key set's iteration
                                // order.
                                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterableKeySet, 10));
                                map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                for (Object next : iterableKeySet) {
                                    Bundle bundle4 = bundle3.getBundle((String) next);
                                    // A missing inner Bundle becomes an empty inner map, and a
                                    // missing list is stored as an empty list, so every saved key
                                    // is kept.
                                    if (bundle4 == null) {
                                        bundle4 = new Bundle();
                                    }
                                    bundle4.setClassLoader(MarketFilterOption.class.getClassLoader());
                                    Iterable iterableKeySet2 = bundle4.keySet();
                                    Intrinsics.checkNotNullExpressionValue("keySet(...)", iterableKeySet2);
                                    int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterableKeySet2, 10));
                                    Map linkedHashMap = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
                                    for (Object next2 : iterableKeySet2) {
                                        Object parcelableArrayList = bundle4.getParcelableArrayList((String) next2);
                                        if (parcelableArrayList == null) {
                                            parcelableArrayList = EmptyList.INSTANCE;
                                        }
                                        linkedHashMap.put(next2, parcelableArrayList);
                                    }
                                    map.put(next, linkedHashMap);
                                }
                            }
                        }
                        // Without a "filters" Bundle, the selection becomes an empty map. The
                        // search is then rerun with the restored keyword and the sort order's
                        // apiValue.
                        viewModel.selectedFilters = map == null ? MapsKt.emptyMap() : map;
                        viewModel.searchProducts(viewModel.keyword, viewModel.searchType.apiValue);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view so that the filter panel is not kept beyond the view's
        // life; the next view starts without one.
        this.pendingDialog = null;
    }
}
