/*
 * Collects every dependency of a product detail view model and builds that view model on demand.
 * The constructor takes eighteen arguments from the caller, reads eight singletons, and stores all
 * twenty-six in final fields. a(Class) then passes those fields to a new ProductDetailViewModel on
 * each call. The view models it builds share only the collaborators referenced by these fields,
 * and each call yields a distinct object.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics.FacebookContentTracker;
import analytics2.AnalyticsTracker;
import app.actions.ShareManager;
import app.browsing.BrowsingHistoryDataSource;
import app.event.BridgeInfoManager;
import app.event.EventFlows;
import app.market.ProductTracker;
import app.product.query.ProductQueryTask;
import app.sync.FcmTokenTask;
import app.user.UserSession;
import app.user.WishlistManager;
import cart.AddToCartHandler;
import push.ModifiedSubscribeUseCase;
import search.SearchKeywordCache;
import tracking.TrackingItem2;
import tw.com.norsatix.norsatix.NorsaTixApp;
import usecase.GetMarketCategoryInfoUseCase;
import app.kotlin.j_2;

public final class ProductDetailViewModelProvider extends j1_2 {
    public final ShareManager shareManager;
    public final SearchKeywordCache searchKeywordCache;
    public final WishlistManager wishlistManager;
    public final AnalyticsTracker analyticsTracker;
    public final FacebookContentTracker facebookContentTracker;
    /**
     * Unlike productId and path, this field is not passed to j_2.f in the constructor and is
     * stored as given. productName, productId and path are all Strings, so a swap between them
     * would still compile.
     */
    public final String productName;

    public final FcmTokenTask fcmTokenTask;

    public final BrowsingHistoryDataSource saveBrowsingHistoryCase;

    public final UserSession userSession;

    /**
     * trackingHandler is the third field checked with j_2.f before any assignment.
     */
    public final ProductTracker trackingHandler;

    /**
     * This is one of four fields typed GetMarketCategoryInfoUseCase, together with
     * relatedProductsCase, brandSummaryCase and eventBannersCase. Two of them swapped would still
     * compile, so the constructor parameters and the arguments in a(Class) must keep the same
     * positions.
     */
    public final GetMarketCategoryInfoUseCase categoryInfoCase;
    /**
     * Copied unchanged into every view model built.
     */
    public final long timestamp;

    public final GetMarketCategoryInfoUseCase brandSummaryCase;

    public final NorsaTixApp application;
    public final EventFlows eventFlows;
    /**
     * Shares the type ProductQueryTask with categoriesCase, so the same care over argument
     * positions applies to these two.
     */
    public final ProductQueryTask productInfoCase;

    public final AddToCartHandler addToCartHandler;

    public final TrackingItem2 trackingItem;
    public final BridgeInfoManager bridgeInfoManager;
    public final String path;

    public final GetMarketCategoryInfoUseCase eventBannersCase;

    /**
     * addSubscribeCase and deleteSubscribeCase share the type ModifiedSubscribeUseCase, so
     * exchanging them in either argument list would still compile.
     */
    public final ModifiedSubscribeUseCase addSubscribeCase;

    public final ProductQueryTask categoriesCase;

    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final String productId;
    public final GetMarketCategoryInfoUseCase relatedProductsCase;

    /**
     * The caller supplies only the first eighteen view-model arguments. The remaining eight (the
     * search cache through the Facebook content tracker) come from singletons read in the body.
     */
    public ProductDetailViewModelProvider(String productName, String productId,
                                          String path, long timestamp,
                                          TrackingItem2 trackingItem, GetMarketCategoryInfoUseCase relatedProductsCase,
                                          GetMarketCategoryInfoUseCase brandSummaryCase,
                                          ProductQueryTask categoriesCase,
                                          GetMarketCategoryInfoUseCase eventBannersCase,
                                          ProductQueryTask productInfoCase,
                                          GetMarketCategoryInfoUseCase categoryInfoCase,
                                          BrowsingHistoryDataSource saveBrowsingHistoryCase,
                                          FcmTokenTask fcmTokenTask,
                                          AddToCartHandler addToCartHandler,
                                          ModifiedSubscribeUseCase addSubscribeCase,
                                          ModifiedSubscribeUseCase deleteSubscribeCase,
                                          ProductTracker trackingHandler,
                                          NorsaTixApp application) {
        // The eight singletons are read once, when the provider is constructed, not when a(Class)
        // runs. Every view model built by this provider therefore gets the instances captured
        // here.
        SearchKeywordCache searchKeywordCache = SearchKeywordCache.INSTANCE;
        UserSession userSession = UserSession.INSTANCE;
        EventFlows eventFlows = EventFlows.INSTANCE;
        BridgeInfoManager bridgeInfoManager = BridgeInfoManager.INSTANCE;
        ShareManager shareManager = ShareManager.instance;
        WishlistManager wishlistManager = WishlistManager.instance;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        FacebookContentTracker facebookContentTracker = FacebookContentTracker.INSTANCE;
        // Only productId, path and trackingHandler are passed to j_2.f, each under its own name,
        // and this happens before any field is set.
        j_2.f("productId", productId);
        j_2.f("path", path);
        j_2.f("trackingHandler", trackingHandler);
        this.productName = productName;
        this.productId = productId;
        this.path = path;
        this.timestamp = timestamp;
        this.trackingItem = trackingItem;
        this.relatedProductsCase = relatedProductsCase;
        this.brandSummaryCase = brandSummaryCase;
        this.categoriesCase = categoriesCase;
        this.eventBannersCase = eventBannersCase;
        this.productInfoCase = productInfoCase;
        this.categoryInfoCase = categoryInfoCase;
        this.saveBrowsingHistoryCase = saveBrowsingHistoryCase;
        this.fcmTokenTask = fcmTokenTask;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.trackingHandler = trackingHandler;
        this.application = application;
        this.searchKeywordCache = searchKeywordCache;
        this.userSession = userSession;
        this.eventFlows = eventFlows;
        this.bridgeInfoManager = bridgeInfoManager;
        this.shareManager = shareManager;
        this.wishlistManager = wishlistManager;
        this.analyticsTracker = analyticsTracker;
        this.facebookContentTracker = facebookContentTracker;
    }

    @Override
    public final ViewModel a(Class cls) {
        // Each field is copied to a local before the call. productName, productId, path and
        // eventFlows are read straight from the fields inside the call instead.
        FacebookContentTracker facebookContentTracker = this.facebookContentTracker;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        WishlistManager wishlistManager = this.wishlistManager;
        ShareManager shareManager = this.shareManager;
        BridgeInfoManager bridgeInfoManager = this.bridgeInfoManager;
        UserSession userSession = this.userSession;
        SearchKeywordCache searchKeywordCache = this.searchKeywordCache;
        NorsaTixApp application = this.application;
        ProductTracker trackingHandler = this.trackingHandler;
        ModifiedSubscribeUseCase deleteSubscribeCase = this.deleteSubscribeCase;
        ModifiedSubscribeUseCase addSubscribeCase = this.addSubscribeCase;
        AddToCartHandler addToCartHandler = this.addToCartHandler;
        FcmTokenTask fcmTokenTask = this.fcmTokenTask;
        BrowsingHistoryDataSource saveBrowsingHistoryCase = this.saveBrowsingHistoryCase;
        GetMarketCategoryInfoUseCase categoryInfoCase = this.categoryInfoCase;
        ProductQueryTask productInfoCase = this.productInfoCase;
        GetMarketCategoryInfoUseCase eventBannersCase = this.eventBannersCase;
        ProductQueryTask categoriesCase = this.categoriesCase;
        GetMarketCategoryInfoUseCase brandSummaryCase = this.brandSummaryCase;
        GetMarketCategoryInfoUseCase relatedProductsCase = this.relatedProductsCase;
        TrackingItem2 trackingItem = this.trackingItem;
        long timestamp = this.timestamp;
        // Here bridgeInfoManager comes before eventFlows, while the constructor above assigns eventFlows
        // first. The view model's parameter order is the one that counts.
        return new ProductDetailViewModel(this.productName, this.productId, this.path, timestamp, trackingItem, relatedProductsCase, brandSummaryCase, categoriesCase, eventBannersCase, productInfoCase, categoryInfoCase, saveBrowsingHistoryCase, fcmTokenTask, addToCartHandler, addSubscribeCase, deleteSubscribeCase, trackingHandler, application, searchKeywordCache, userSession, bridgeInfoManager, this.eventFlows, shareManager, wishlistManager, analyticsTracker, facebookContentTracker);
    }
}
