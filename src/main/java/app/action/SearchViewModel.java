/*
 * Drives a product search screen. searchByKeyword resets the keyword, filters, paging flag and
 * sort type, then calls searchProducts. setSelectedFilters rebuilds the per-group filter summary
 * and reruns the search through restartSearch. Both search paths cancel the job held in searchJob
 * before launching a new one in the view model's scope, so a newer search replaces an older one.
 * Adding to cart runs as its own job and is never cancelled by a search. Static helpers turn
 * product lists into two-item rows, selected filters into per-group counts, and the nested filter
 * map into flat key-value entries.
 */
package app.action;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.LaunchedScreenJobs;
import androidx.lifecycle.y0_2;

import app.callback.CoroutineTask;

import app.common.model.KeyValue;

import app.fetch.BaseViewModel;
import app.fetch.EmptyPayload;
import app.fetch.LoadingState;

import app.link.CategoryItem;
import app.link.PageData;

import app.market.filter.MarketFilterCategoryGroup;
import app.market.filter.MarketFilterOption;

import app.search.SearchCoroutine;

import app.search2.SortOrder;

import app.tracking.TrackingPaymentAction;

import app.user.UserSession;
import app.user.WishlistManager;

import cart.AddToCartHandler;

import push.ModifiedSubscribeUseCase;

import search.ProductRowListEntity;
import search.ShoppingSearchResultProductRowItemEntity;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;
import tw.com.norsatix.norsatix.data.search.SearchProductsResultMeta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchViewModel extends BaseViewModel {

    public final TrackingPaymentAction algoliaSearchItemClickCase;
    public final AddToCartHandler addToCartHandler;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final SearchCoroutine getSearchProductsCase;
    public final WishlistManager userSubscribeManager;
    public final UserSession currentUser;
    public final AnalyticsTracker analyticsManager;
    public final jd.j_2 productsState;
    public final jd.j_2 loadingState;
    public final jd.j_2 errorState;
    public final jd.j_2 hasNextPageState;
    public final jd.j_2 filterOptionsState;
    public final jd.j_2 brandState;
    public final jd.j_2 categoryState;
    public final jd.j_2 sortState;
    public final jd.j_2 colorState;
    public final jd.j_2 sizeState;
    public final jd.j_2 tagState;
    public final jd.j_2 priceRangeState;
    public final jd.j_2 stockState;
    public final jd.j_2 promotionState;
    public final jd.j_2 availableFiltersState;
    /**
     * Starts as RELATED and is reset to RELATED by each keyword search. restartSearch reads its
     * apiValue when bit 1 of its mask is set.
     */
    public SortOrder searchType;
    public String queryId;
    public String category;
    /**
     * Cleared on every non-empty keyword search.
     */
    public final ArrayList keywordHistory;
    public String keyword;
    /**
     * The search currently running. It is cancelled before each new search is launched and
     * replaced by the new job.
     */
    public kotlinx.coroutines.Job searchJob;
    /**
     * Maps a filter group key to a map from option key to a list of MarketFilterOption. It stays
     * null until searchByKeyword or setSelectedFilters assigns it.
     */
    public Map selectedFilters;
    public kotlin.Pair resultState;
    /**
     * Reset to null each time restartSearch runs.
     */
    public SearchProductsResultMeta resultMeta;

    public SearchViewModel(TrackingPaymentAction sendAlgoliaSearchItemClickEventCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase modifiedSubscribeUseCase, ModifiedSubscribeUseCase deleteSubscribeUseCase, SearchCoroutine searchCoroutine, WishlistManager userSubscribeManager, UserSession currentUser, AnalyticsTracker analyticsManager) {
        super();
        xd.j_2.f("sendAlgoliaSearchItemClickEventCase", sendAlgoliaSearchItemClickEventCase);
        xd.j_2.f("addToCartHandler", addToCartHandler);
        xd.j_2.f("addSubscribeCase", modifiedSubscribeUseCase);
        xd.j_2.f("deleteSubscribeCase", deleteSubscribeUseCase);
        xd.j_2.f("getSearchProductsCase", searchCoroutine);
        xd.j_2.f("userSubscribeManager", userSubscribeManager);
        xd.j_2.f("currentUser", currentUser);
        xd.j_2.f("analyticsManager", analyticsManager);
        this.algoliaSearchItemClickCase = sendAlgoliaSearchItemClickEventCase;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = modifiedSubscribeUseCase;
        this.deleteSubscribeCase = deleteSubscribeUseCase;
        this.getSearchProductsCase = searchCoroutine;
        this.userSubscribeManager = userSubscribeManager;
        this.currentUser = currentUser;
        this.analyticsManager = analyticsManager;
        MutableLiveDataFactory mutableLiveDataFactory = new MutableLiveDataFactory(8);
        this.productsState = new jd.j_2(mutableLiveDataFactory);
        MutableLiveDataFactory mutableLiveDataFactory2 = new MutableLiveDataFactory(19);
        this.loadingState = new jd.j_2(mutableLiveDataFactory2);
        MutableLiveDataFactory mutableLiveDataFactory3 = new MutableLiveDataFactory(20);
        this.errorState = new jd.j_2(mutableLiveDataFactory3);
        MutableLiveDataFactory mutableLiveDataFactory4 = new MutableLiveDataFactory(21);
        this.hasNextPageState = new jd.j_2(mutableLiveDataFactory4);
        MutableLiveDataFactory mutableLiveDataFactory5 = new MutableLiveDataFactory(22);
        this.filterOptionsState = new jd.j_2(mutableLiveDataFactory5);
        MutableLiveDataFactory mutableLiveDataFactory6 = new MutableLiveDataFactory(9);
        this.brandState = new jd.j_2(mutableLiveDataFactory6);
        MutableLiveDataFactory mutableLiveDataFactory7 = new MutableLiveDataFactory(10);
        this.categoryState = new jd.j_2(mutableLiveDataFactory7);
        MutableLiveDataFactory mutableLiveDataFactory8 = new MutableLiveDataFactory(11);
        this.sortState = new jd.j_2(mutableLiveDataFactory8);
        MutableLiveDataFactory mutableLiveDataFactory9 = new MutableLiveDataFactory(12);
        this.colorState = new jd.j_2(mutableLiveDataFactory9);
        MutableLiveDataFactory mutableLiveDataFactory10 = new MutableLiveDataFactory(13);
        this.sizeState = new jd.j_2(mutableLiveDataFactory10);
        MutableLiveDataFactory mutableLiveDataFactory11 = new MutableLiveDataFactory(14);
        this.tagState = new jd.j_2(mutableLiveDataFactory11);
        MutableLiveDataFactory mutableLiveDataFactory12 = new MutableLiveDataFactory(15);
        this.priceRangeState = new jd.j_2(mutableLiveDataFactory12);
        MutableLiveDataFactory mutableLiveDataFactory13 = new MutableLiveDataFactory(16);
        this.stockState = new jd.j_2(mutableLiveDataFactory13);
        MutableLiveDataFactory mutableLiveDataFactory14 = new MutableLiveDataFactory(17);
        this.promotionState = new jd.j_2(mutableLiveDataFactory14);
        MutableLiveDataFactory mutableLiveDataFactory15 = new MutableLiveDataFactory(18);
        this.availableFiltersState = new jd.j_2(mutableLiveDataFactory15);
        // Matches the reset done in searchByKeyword, so a fresh view model and a new keyword
        // search start from the same sort type.
        this.searchType = SortOrder.RELATED;
        this.queryId = "";
        this.category = "";
        this.keywordHistory = new ArrayList();
        this.keyword = "";
    }

    // Splits the products into rows of two; each item keeps its overall position in the list.
    public static final ArrayList toProductGroups(SearchViewModel viewModel, String str, List list) {
        List chunks = kd.j_2.v(list, 2);
        ArrayList arrayList = new ArrayList(kd.l.r(chunks, 10));
        int i = 0;
        for (Object obj : chunks) {
            // i can only be negative after the int counter wraps around. In that case the branch
            // ends in throw null.
            if (i < 0) {
                kd.k.q();
                throw null;
            }
            Iterable row = (List) obj;
            ArrayList items = new ArrayList(kd.l.r(row, 10));
            int j = 0;
            for (Object item : row) {
                if (j < 0) {
                    kd.k.q();
                    throw null;
                }
                MarketProductCardV3Entity entity = (MarketProductCardV3Entity) item;
                // The position is i * 2 + j. For example, the second item (j = 1) of the third row
                // (i = 2) gets 5, and the very first item gets 0. Each item carries the same str.
                items.add(new ShoppingSearchResultProductRowItemEntity(app.product.ProductCardsKt.toProductCardItem(entity, "", null), str, i * 2 + j));
                j++;
            }
            arrayList.add(new ProductRowListEntity(items));
            i++;
        }
        return arrayList;
    }

    /**
     * Produces one filter state per category group, in input order. Each state holds the group's
     * name, key, single-option flag and a count of its selected options. A group with no entry in
     * the map gets a count of 0.
     */
    public static ArrayList buildFilterItems(List list, Map map) {
        xd.j_2.f("selectedFilters", map);
        ArrayList arrayList = new ArrayList(kd.l.r(list, 10));
        for (Object obj : list) {
            // The count is reset for each group, so a group's count never includes selections from
            // an earlier group.
            int i = 0;
            Map map2 = (Map) map.get(((MarketFilterCategoryGroup) obj).key);
            if (map2 != null) {
                ArrayList arrayList2 = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    kd.p_2.t((Iterable) entry.getValue(), arrayList2);
                }
                // The count is the size of the list gathered from all of the group's option
                // entries, not the number of option keys.
                i = arrayList2.size();
            }
            arrayList.add(new ShoppingSearchResultFilterState(i, ((MarketFilterCategoryGroup) obj).name, ((MarketFilterCategoryGroup) obj).key, ((MarketFilterCategoryGroup) obj).isSingleOptionOnly()));
        }
        return arrayList;
    }

    // Bit 1 of the mask uses the current sort type, bit 2 the current filters.
    public static void restartSearch(SearchViewModel viewModel, String str, Map map, int i) {
        // Mask 1, as passed by setSelectedFilters, ignores str and uses the current sort type
        // while keeping the given map. Mask 3 would ignore both arguments.
        if ((i & 1) != 0) {
            str = viewModel.searchType.apiValue;
        }
        if ((i & 2) != 0) {
            map = viewModel.selectedFilters;
        }
        ((i0_2) viewModel.loadingState.getValue()).k(LoadingState.INSTANCE);
        viewModel.resultMeta = null;
        ((i0_2) viewModel.hasNextPageState.getValue()).i(Boolean.FALSE);
        kotlinx.coroutines.Job job = viewModel.searchJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The new job is stored so that the next restartSearch or searchProducts call can cancel
        // it.
        viewModel.searchJob = ie.b0_2.q(y0_2.g(viewModel), null, null, new CoroutineTask(map, viewModel, str, null, 10), 3);
    }

    /**
     * Flattens the two-level filter map into KeyValue entries. The outer keys are not carried into
     * the result; only the inner key and each option's key and count are kept.
     */
    public static ArrayList flattenFilters(Map map) {
        xd.j_2.f("<this>", map);
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Map map2 = (Map) entry.getValue();
            ArrayList arrayList2 = new ArrayList();
            for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                String str = (String) entry2.getKey();
                Iterable iterable = (List) entry2.getValue();
                ArrayList arrayList3 = new ArrayList(kd.l.r(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    MarketFilterOption marketFilterOption = (MarketFilterOption) it.next();
                    // For example, an inner entry "color" holding options red (count 3) and blue
                    // (count 1) builds KeyValue("color", "red", 3) and KeyValue("color", "blue",
                    // 1).
                    arrayList3.add(new KeyValue(str, marketFilterOption.key, marketFilterOption.count));
                }
                kd.p_2.t(arrayList3, arrayList2);
            }
            kd.p_2.t(arrayList2, arrayList);
        }
        return arrayList;
    }

    /**
     * Starts an AddToCartTask with the query id, product, option and position i. The job is not
     * stored in searchJob, so later searches do not cancel it.
     */
    public final void onProductSelected(PageData product, CategoryItem productOption, int i, String str) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        xd.j_2.f("queryId", str);
        ie.b0_2.q(y0_2.g(this), null, null, new AddToCartTask(str, product, this, productOption, i, null), 3);
    }

    public final void setSelectedFilters(Map map) {
        xd.j_2.f("nextSelectedFilters", map);
        // The new map is stored first so that a later restartSearch call using mask 2, or any
        // reader of selectedFilters, sees the new selection.
        this.selectedFilters = map;
        i0_2 value = (i0_2) this.filterOptionsState.getValue();
        List list = (List) getAvailableFiltersState().d();
        // If no available filter groups have been posted yet, the fallback list is used, and the
        // summary has one entry per fallback group.
        if (list == null) {
            list = kd.r_2.p;
        }
        value.k(buildFilterItems(list, map));
        // Passes mask 1, so the search uses the current sort type together with the new map.
        restartSearch(this, null, map, 1);
    }

    public final i0_2 getAvailableFiltersState() {
        return (i0_2) this.availableFiltersState.getValue();
    }

    /**
     * Returns false when the filter summary is null or empty. Otherwise it returns true as soon as
     * any group reports hasCount.
     */
    public final boolean hasActiveFilters() {
        List list = (List) ((i0_2) this.filterOptionsState.getValue()).d();
        if (list != null && (list.isEmpty() ^ true)) {
            for (Object obj : list) {
                if (((ShoppingSearchResultFilterState) obj).hasCount()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Clears the product list to EmptyPayload, cancels any running search, and launches the new
     * one with str as the keyword and str2 as the sort value. Unlike restartSearch, it does not
     * post a loading state, clear resultMeta or reset the next-page flag.
     */
    public final void searchProducts(String str, String str2) {
        ((i0_2) this.productsState.getValue()).k(EmptyPayload.INSTANCE);
        kotlinx.coroutines.Job job = this.searchJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        this.searchJob = ie.b0_2.q(y0_2.g(this), null, null, new LaunchedScreenJobs(str, this, str2, null, 6), 3);
    }

    /**
     * An empty keyword is ignored, and all state stays as it was.
     */
    public final void searchByKeyword(String str) {
        xd.j_2.f("keyword", str);
        if (str.length() == 0) {
            return;
        }
        // Every piece of search state (keyword, history, available filters, selected filters,
        // next-page flag, filter summary and sort type) is reset before searchProducts runs. This
        // keeps filters and sort from the previous keyword out of the new search.
        this.keyword = str;
        this.keywordHistory.clear();
        i0_2 availableFiltersState = getAvailableFiltersState();
        kd.r_2 emptyList = kd.r_2.p;
        availableFiltersState.k(emptyList);
        this.selectedFilters = kd.s_2.p;
        ((i0_2) this.hasNextPageState.getValue()).i(Boolean.FALSE);
        ((i0_2) this.filterOptionsState.getValue()).k(emptyList);
        this.searchType = SortOrder.RELATED;
        // The sort value is passed as the literal "related" rather than read from
        // searchType.apiValue.
        searchProducts(str, "related");
    }
}
