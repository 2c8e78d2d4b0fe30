/*
 * Builds one of three view models from a single factory class. Each constructor fixes factoryId at
 * 0, 1 or 2, stores its arguments in shared slots (trackingName1, trackingName2, initParams,
 * param1 to param9) and typed common fields, and reads the singletons it needs. a() switches on
 * factoryId, casts each slot back to the type its branch expects and passes it to
 * GroupBuyViewModel, MarketBrandViewModel or MarketCategoryViewModel2. A slot's meaning depends on
 * which constructor ran, so a cast that disagrees with what that constructor stored fails when a()
 * runs, not at construction.
 */
package app.product;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics.FacebookContentTracker;
import analytics2.AnalyticsTracker;
import app.actions.ShareManager;
import app.brand.MarketBrandViewModel;
import app.event.BridgeInfoManager;
import app.event.EventFlows;
import app.groupbuy2.GroupBuyTask;
import app.marketcategory.CategoryTrackingState;
import app.marketcategory.MarketCategoryViewModel2;
import app.product.query.ProductQueryTask;
import app.sync.FcmTokenTask;
import app.user.UserSession;
import app.user.WishlistManager;
import cart.AddToCartHandler;
import usecase.GetMarketCategoryInfoUseCase;
import push.ModifiedSubscribeUseCase;
import search.SearchKeywordCache;
import tracking.TrackingItem2;

public final class MultiViewModelFactory extends j1_2 {
    // Selects the view model to build: 0 group buy, 1 brand, 2 market category.
    public final int factoryId;
    /**
     * initParams holds getGroupBuyInfoTypeBCase for 0, the Application for 1, and firstOption, a
     * String, for 2.
     */
    public final Object initParams;
    /**
     * trackingName1 holds groupBuyId for 0, brandId for 1 and category for 2; trackingName2 holds
     * path, category and secondKey in the same order.
     */
    public final String trackingName1;
    public final String trackingName2;
    /**
     * param1 to param3 hold the personalize, items and heartbeat GroupBuyTasks for 0; subcategory,
     * firstOption and secondOption for 1; and secondOption, thirdOption and fourthOption for 2.
     */
    public final Object param1;
    public final Object param2;
    public final Object param3;
    /**
     * trackingItem is the one TrackingItem2 every branch receives, at a different position in each
     * constructor call.
     */
    public final TrackingItem2 trackingItem;
    /**
     * param4 and param5 hold saveBrowsingHistoryCase and saveGroupBuyItemCase for 0; the brand and
     * products-range ProductQueryTasks for 1; and trackingHandler and getCategoryInfo for 2.
     */
    public final Object param4;
    public final Object param5;
    /**
     * param6 to param9 hold EventFlows, BridgeInfoManager, AnalyticsTracker and
     * FacebookContentTracker for 0; the brand-menu ProductQueryTask and the three
     * favorite-category ProductQueryTasks for 1; and the three curated ProductQueryTasks and the
     * Application for 2.
     */
    public final Object param6;
    public final Object param7;
    public final Object param8;
    public final Object param9;
    public final AddToCartHandler addToCartHandler;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    /**
     * These four fields are filled from singletons by every constructor, never from arguments.
     */
    public final UserSession norsaTixUser;
    public final ShareManager shareManager;
    public final WishlistManager userSubscribeManager;
    public final SearchKeywordCache discoverySearchKeywordManager;

    @Override
    public final ViewModel a(Class cls) {
        switch (this.factoryId) {
            case 0:
                // In this call initParams becomes the info case and param1 to param3 the other
                // three GroupBuyTasks, matching how the group-buy constructor filled those slots.
                return new GroupBuyViewModel(this.trackingName1, this.trackingName2, this.trackingItem, (GroupBuyTask) this.initParams, (GroupBuyTask) this.param1, (GroupBuyTask) this.param2, (GroupBuyTask) this.param3, (FcmTokenTask) this.param4, (GroupBuyTask) this.param5, this.addSubscribeCase, this.deleteSubscribeCase, this.addToCartHandler, this.discoverySearchKeywordManager, (EventFlows) this.param6, this.norsaTixUser, this.userSubscribeManager, (BridgeInfoManager) this.param7, (AnalyticsTracker) this.param8, (FacebookContentTracker) this.param9, this.shareManager);
            case 1:
                // initParams is the Application here and goes first, ahead of the two tracking
                // names.
                return new MarketBrandViewModel((Application) this.initParams, this.trackingName1, this.trackingName2, (String) this.param1, (String) this.param2, (String) this.param3, this.trackingItem, (ProductQueryTask) this.param4, (ProductQueryTask) this.param5, (ProductQueryTask) this.param6, (ProductQueryTask) this.param7, (ProductQueryTask) this.param8, (ProductQueryTask) this.param9, this.addToCartHandler, this.addSubscribeCase, this.deleteSubscribeCase, this.norsaTixUser, this.shareManager, this.userSubscribeManager, this.discoverySearchKeywordManager);
            default:
                // The Application sits in param9, yet here it is the sixteenth argument, after
                // deleteSubscribeCase and before the session singletons.
                return new MarketCategoryViewModel2(this.trackingName1, this.trackingName2, (String) this.initParams, (String) this.param1, (String) this.param2, this.trackingItem, (String) this.param3, (CategoryTrackingState) this.param4, (GetMarketCategoryInfoUseCase) this.param5, (ProductQueryTask) this.param6, (ProductQueryTask) this.param7, (ProductQueryTask) this.param8, this.addToCartHandler, this.addSubscribeCase, this.deleteSubscribeCase, (Application) this.param9, this.norsaTixUser, this.shareManager, this.userSubscribeManager, this.discoverySearchKeywordManager);
        }
    }

    /**
     * Group-buy form. Of its twelve arguments only groupBuyId and path go through xd.j_2.f.
     * EventFlows, BridgeInfoManager, AnalyticsTracker, FacebookContentTracker and the other
     * singletons are read here rather than passed in.
     */
    public MultiViewModelFactory(String groupBuyId, String path, TrackingItem2 trackingItem, GroupBuyTask getGroupBuyInfoTypeBCase, GroupBuyTask getGroupBuyPersonalizeBCase, GroupBuyTask getGroupBuyItemsTypeBCase, GroupBuyTask getGroupHeartBeatBuyNowCase, FcmTokenTask saveBrowsingHistoryCase, GroupBuyTask saveGroupBuyItemCase, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, AddToCartHandler addToCartHandler) {
        super();
        this.factoryId = 0;
        SearchKeywordCache searchKeywordCache = SearchKeywordCache.INSTANCE;
        EventFlows eventFlows = EventFlows.INSTANCE;
        UserSession userSession = UserSession.INSTANCE;
        WishlistManager wishlistManager = WishlistManager.instance;
        BridgeInfoManager bridgeInfoManager = BridgeInfoManager.instance;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        FacebookContentTracker facebookContentTracker = FacebookContentTracker.INSTANCE;
        ShareManager shareManager = ShareManager.instance;
        xd.j_2.f("groupBuyId", groupBuyId);
        xd.j_2.f("path", path);
        this.trackingName1 = groupBuyId;
        this.trackingName2 = path;
        this.trackingItem = trackingItem;
        this.initParams = getGroupBuyInfoTypeBCase;
        this.param1 = getGroupBuyPersonalizeBCase;
        this.param2 = getGroupBuyItemsTypeBCase;
        this.param3 = getGroupHeartBeatBuyNowCase;
        this.param4 = saveBrowsingHistoryCase;
        this.param5 = saveGroupBuyItemCase;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.addToCartHandler = addToCartHandler;
        this.discoverySearchKeywordManager = searchKeywordCache;
        this.param6 = eventFlows;
        this.norsaTixUser = userSession;
        this.userSubscribeManager = wishlistManager;
        this.param7 = bridgeInfoManager;
        this.param8 = analyticsTracker;
        this.param9 = facebookContentTracker;
        this.shareManager = shareManager;
    }

    /**
     * Brand form. brandId, category and subcategory go through xd.j_2.f, while firstOption and
     * secondOption are stored as given; category ends up in trackingName2.
     */
    public MultiViewModelFactory(Application application, String brandId, String category, String subcategory, String firstOption, String secondOption, TrackingItem2 trackingItem, ProductQueryTask getBrandUseCase, ProductQueryTask getProductsRangeUseCase, ProductQueryTask getBrandMenuUseCase, ProductQueryTask getFavoriteCategoryThemesUseCase, ProductQueryTask getFavoriteCategoryProductsUseCase, ProductQueryTask getFavoriteCategoryMoreProductsUseCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase) {
        super();
        this.factoryId = 1;
        UserSession userSession = UserSession.INSTANCE;
        ShareManager shareManager = ShareManager.instance;
        WishlistManager wishlistManager = WishlistManager.instance;
        SearchKeywordCache searchKeywordCache = SearchKeywordCache.INSTANCE;
        xd.j_2.f("brandId", brandId);
        xd.j_2.f("category", category);
        xd.j_2.f("subcategory", subcategory);
        this.initParams = application;
        this.trackingName1 = brandId;
        this.trackingName2 = category;
        this.param1 = subcategory;
        this.param2 = firstOption;
        this.param3 = secondOption;
        this.trackingItem = trackingItem;
        this.param4 = getBrandUseCase;
        this.param5 = getProductsRangeUseCase;
        this.param6 = getBrandMenuUseCase;
        this.param7 = getFavoriteCategoryThemesUseCase;
        this.param8 = getFavoriteCategoryProductsUseCase;
        this.param9 = getFavoriteCategoryMoreProductsUseCase;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.norsaTixUser = userSession;
        this.shareManager = shareManager;
        this.userSubscribeManager = wishlistManager;
        this.discoverySearchKeywordManager = searchKeywordCache;
    }

    /**
     * Market category form. Only category and trackingHandler go through xd.j_2.f; the Application
     * is the last argument here and lands in param9.
     */
    public MultiViewModelFactory(String category, String secondKey, String firstOption, String secondOption, String thirdOption, TrackingItem2 trackingItem, String fourthOption, CategoryTrackingState trackingHandler, GetMarketCategoryInfoUseCase getCategoryInfo, ProductQueryTask getCuratedThemesUseCase, ProductQueryTask getCuratedBannersUseCase, ProductQueryTask getCuratedBrandsUseCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, Application application) {
        super();
        this.factoryId = 2;
        UserSession userSession = UserSession.INSTANCE;
        ShareManager shareManager = ShareManager.instance;
        WishlistManager wishlistManager = WishlistManager.instance;
        SearchKeywordCache searchKeywordCache = SearchKeywordCache.INSTANCE;
        xd.j_2.f("category", category);
        xd.j_2.f("trackingHandler", trackingHandler);
        this.trackingName1 = category;
        this.trackingName2 = secondKey;
        this.initParams = firstOption;
        this.param1 = secondOption;
        this.param2 = thirdOption;
        this.trackingItem = trackingItem;
        this.param3 = fourthOption;
        this.param4 = trackingHandler;
        this.param5 = getCategoryInfo;
        this.param6 = getCuratedThemesUseCase;
        this.param7 = getCuratedBannersUseCase;
        this.param8 = getCuratedBrandsUseCase;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.param9 = application;
        this.norsaTixUser = userSession;
        this.shareManager = shareManager;
        this.userSubscribeManager = wishlistManager;
        this.discoverySearchKeywordManager = searchKeywordCache;
    }
}
