/*
 * Holds every dependency for one curation screen's view model and hands them all over in a single
 * constructor call. The fields are final and set once, so every view model this factory builds
 * receives the same arguments. Callers supply the application, the route values (curation name,
 * path, brand ids, category ids, sort type and tracking source) and the use cases. The remaining
 * values are read in the constructor itself.
 */
package app.curation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics.FacebookContentTracker;
import app.actions.ShareManager;
import app.event.BridgeInfoManager;
import usecase.GetMarketCategoryInfoUseCase;
import app.product.query.ProductQueryTask;
import app.sync.FcmTokenTask;
import tracking.CurationTrackingHandler;
import app.user.UserSession;
import app.user.WishlistManager;
import cart.AddToCartHandler;
import push.ModifiedSubscribeUseCase;
import search.SearchKeywordCache;
import tracking.TrackingItem2;

/**
 * Supplies CurationViewModel with the screen arguments and use cases given at construction,
 * plus shared instance objects.
 */
public final class MarketCurationViewModelFactory extends j1_2 {

    public final Application application;

    /**
     * curationName, path and trackingHandler are passed to xd.j_2.f in the constructor. brandIds,
     * categoryIds and sortType are stored exactly as given.
     */
    public final String curationName;

    public final String path;

    public final String brandIds;

    public final String categoryIds;

    public final String sortType;

    public final TrackingItem2 trackingSource;

    /**
     * getCurationInfoCase and getCurationBarCase have the same type. Which instance fills which
     * role depends only on its position in the constructor call.
     */
    public final GetMarketCategoryInfoUseCase getCurationInfoCase;

    public final GetMarketCategoryInfoUseCase getCurationBarCase;

    public final ProductQueryTask getProductsCase;

    public final AddToCartHandler addToCartHandler;

    /**
     * addSubscribeCase and deleteSubscribeCase also share a type. Swapping the two arguments would
     * swap subscribe and unsubscribe behaviour without any compile error.
     */
    public final ModifiedSubscribeUseCase addSubscribeCase;

    public final ModifiedSubscribeUseCase deleteSubscribeCase;

    public final FcmTokenTask saveBrowsingHistoryCase;

    public final CurationTrackingHandler trackingHandler;

    public final SearchKeywordCache discoverySearchKeywordManager;

    public final BridgeInfoManager bridgeInfoManager;

    public final WishlistManager userSubscribeManager;

    public final ShareManager shareManager;

    public final FacebookContentTracker facebookAnalyticHelper;

    public final UserSession norsaTixUser;

    /**
     * The fifteen parameters map one-to-one onto the first fifteen fields. The six remaining
     * fields come from the shared instances read at the top of the body.
     */
    public MarketCurationViewModelFactory(Application application, String curationName, String path, String brandIds, String categoryIds, String sortType, TrackingItem2 trackingSource, GetMarketCategoryInfoUseCase getCurationInfoCase, GetMarketCategoryInfoUseCase getCurationBarCase, ProductQueryTask getProductsCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, FcmTokenTask saveBrowsingHistoryCase, CurationTrackingHandler trackingHandler) {
        super();
        // The managers and the session are taken from their shared instances, not from
        // parameters. Every view model this factory builds gets the same objects.
        SearchKeywordCache searchKeywordCache = SearchKeywordCache.INSTANCE;
        BridgeInfoManager bridgeInfoManager = BridgeInfoManager.instance;
        WishlistManager wishlistManager = WishlistManager.instance;
        ShareManager shareManager = ShareManager.instance;
        FacebookContentTracker facebookContentTracker = FacebookContentTracker.INSTANCE;
        UserSession userSession = UserSession.INSTANCE;
        // These xd.j_2.f calls run after the shared instances are read and before any field is
        // assigned.
        xd.j_2.f("curationName", curationName);
        xd.j_2.f("path", path);
        xd.j_2.f("trackingHandler", trackingHandler);
        this.application = application;
        this.curationName = curationName;
        this.path = path;
        this.brandIds = brandIds;
        this.categoryIds = categoryIds;
        this.sortType = sortType;
        this.trackingSource = trackingSource;
        this.getCurationInfoCase = getCurationInfoCase;
        this.getCurationBarCase = getCurationBarCase;
        this.getProductsCase = getProductsCase;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.saveBrowsingHistoryCase = saveBrowsingHistoryCase;
        this.trackingHandler = trackingHandler;
        this.discoverySearchKeywordManager = searchKeywordCache;
        this.bridgeInfoManager = bridgeInfoManager;
        this.userSubscribeManager = wishlistManager;
        this.shareManager = shareManager;
        this.facebookAnalyticHelper = facebookContentTracker;
        this.norsaTixUser = userSession;
    }

    @Override
    public final ViewModel a(Class cls) {
        // The order follows the CurationViewModel constructor. Neighbours share types (five
        // Strings, two GetMarketCategoryInfoUseCase), so a swapped pair still compiles.
        return new CurationViewModel(this.application, this.curationName, this.path, this.brandIds, this.categoryIds, this.sortType, this.trackingSource, this.getCurationInfoCase, this.getCurationBarCase, this.getProductsCase, this.addToCartHandler, this.addSubscribeCase, this.deleteSubscribeCase, this.saveBrowsingHistoryCase, this.trackingHandler, this.discoverySearchKeywordManager, this.bridgeInfoManager, this.userSubscribeManager, this.shareManager, this.facebookAnalyticHelper, this.norsaTixUser);
    }
}
