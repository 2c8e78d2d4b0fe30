package app.curation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.cart.CartManager;
import app.cartapi.CartRepository;
import app.config.ConfigManager;
import app.coupon.CouponManager;
import app.curationapi.CurationRepository;
import app.filterapi.FilterRepository;
import app.marketapi.MarketRepository;
import app.member.MemberManager;
import app.productapi.ProductRepository;
import app.reviewapi.ReviewRepository;
import app.tracking.TrackingHandler;
import app.user.UserSession;
import app.user.WishlistManager;

/**
 * Supplies CurationViewModel with the screen arguments and repositories given at construction,
 * plus shared INSTANCE objects.
 */
public final class MarketCurationViewModelFactory extends j1_2 {

    public final Application application;

    public final String curationName;

    public final String path;

    public final String groupId;

    public final String curationType;

    public final String entrySource;

    public final CurationRepository curationRepository;

    public final MarketRepository primaryMarketRepository;

    public final MarketRepository secondaryMarketRepository;

    public final CartRepository cartRepository;

    public final ProductRepository productRepository;

    public final FilterRepository primaryFilterRepository;

    public final FilterRepository secondaryFilterRepository;

    public final ReviewRepository reviewRepository;

    public final TrackingHandler trackingHandler;

    public final CartManager cartManager;

    public final CouponManager couponManager;

    public final WishlistManager wishlistManager;

    public final MemberManager memberManager;

    public final ConfigManager configManager;

    public final UserSession userSession;

    public MarketCurationViewModelFactory(Application application, String curationName, String path, String groupId, String curationType, String entrySource, CurationRepository curationRepository, MarketRepository primaryMarketRepository, MarketRepository secondaryMarketRepository, CartRepository cartRepository, ProductRepository productRepository, FilterRepository primaryFilterRepository, FilterRepository secondaryFilterRepository, ReviewRepository reviewRepository, TrackingHandler trackingHandler) {
        super();
        // The managers and the session are taken from their INSTANCE fields, not from parameters.
        // Every view model this factory builds gets the same objects.
        CartManager cartManager = CartManager.INSTANCE;
        CouponManager couponManager = CouponManager.INSTANCE;
        WishlistManager wishlistManager = WishlistManager.INSTANCE;
        MemberManager memberManager = MemberManager.INSTANCE;
        ConfigManager configManager = ConfigManager.INSTANCE;
        UserSession userSession = UserSession.INSTANCE;
        // Only curationName, path and trackingHandler are passed to these calls. groupId,
        // curationType, entrySource and the repositories are stored exactly as given.
        xd.j_2.f("curationName", curationName);
        xd.j_2.f("path", path);
        xd.j_2.f("trackingHandler", trackingHandler);
        this.application = application;
        this.curationName = curationName;
        this.path = path;
        this.groupId = groupId;
        this.curationType = curationType;
        this.entrySource = entrySource;
        this.curationRepository = curationRepository;
        this.primaryMarketRepository = primaryMarketRepository;
        this.secondaryMarketRepository = secondaryMarketRepository;
        this.cartRepository = cartRepository;
        this.productRepository = productRepository;
        this.primaryFilterRepository = primaryFilterRepository;
        this.secondaryFilterRepository = secondaryFilterRepository;
        this.reviewRepository = reviewRepository;
        this.trackingHandler = trackingHandler;
        this.cartManager = cartManager;
        this.couponManager = couponManager;
        this.wishlistManager = wishlistManager;
        this.memberManager = memberManager;
        this.configManager = configManager;
        this.userSession = userSession;
    }

    @Override
    public final ViewModel a(Class cls) {
        // The order follows the CurationViewModel constructor. Neighbours share types (five
        // Strings, two MarketRepository, two FilterRepository), so a swapped pair still compiles.
        return new CurationViewModel(this.application, this.curationName, this.path, this.groupId, this.curationType, this.entrySource, this.curationRepository, this.primaryMarketRepository, this.secondaryMarketRepository, this.cartRepository, this.productRepository, this.primaryFilterRepository, this.secondaryFilterRepository, this.reviewRepository, this.trackingHandler, this.cartManager, this.couponManager, this.wishlistManager, this.memberManager, this.configManager, this.userSession);
    }
}
