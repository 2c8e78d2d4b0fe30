/*
 * View model holding the market-category use case and the search keyword cache, plus four jd.j_2
 * holders, each built from a FactoryProvider with an id from 18 to 21. getMenuLiveData returns the
 * menuLiveDataLazy value cast to i0_2, and ShoppingBranchMenuFragment observes that value.
 */
package app.mall.menu;

import androidx.lifecycle.i0_2;

import app.fetch.BaseViewModel;
import usecase.GetMarketCategoryInfoUseCase;

import featuredproducts.FactoryProvider;

import search.SearchKeywordCache;

public final class ShoppingBranchViewModel extends BaseViewModel {
    public final SearchKeywordCache discoverySearchKeywordManager;
    public final GetMarketCategoryInfoUseCase getShoppingMenusCase;
    public final jd.j_2 menuItemsLazy;
    public final jd.j_2 menuLiveDataLazy;
    public final jd.j_2 shoppingMenusLazy;
    public final jd.j_2 fixedMenusLazy;
    public Object menuSelection;
    public Object menuCache;

    public ShoppingBranchViewModel(GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase, SearchKeywordCache searchKeywordCache) {
        super();
        xd.j_2.f("getShoppingMenusCase", getMarketCategoryInfoUseCase);
        xd.j_2.f("discoverySearchKeywordManager", searchKeywordCache);
        this.getShoppingMenusCase = getMarketCategoryInfoUseCase;
        this.discoverySearchKeywordManager = searchKeywordCache;
        this.shoppingMenusLazy = new jd.j_2(new FactoryProvider(18));
        this.menuItemsLazy = new jd.j_2(new FactoryProvider(19));
        this.menuLiveDataLazy = new jd.j_2(new FactoryProvider(20));
        this.fixedMenusLazy = new jd.j_2(new FactoryProvider(21));
        // menuCache and menuSelection start as the very same kd.r_2.p reference, so an identity
        // check between them holds until either one is reassigned.
        this.menuCache = this.menuSelection = kd.r_2.p;
    }

    public final i0_2 getMenuLiveData() {
        return (i0_2) this.menuLiveDataLazy.getValue();
    }
}
