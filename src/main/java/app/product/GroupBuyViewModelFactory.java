/*
 * Carries one gallery page's arguments and collaborators and turns them into a
 * ProductGalleryViewModel when a is called. The constructor copies its arguments and fills the
 * user, cart, wishlist and analytics fields from their singletons at that moment. a then passes
 * all sixteen fields positionally, in the order the view model's constructor declares them.
 */
package app.product;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics2.AnalyticsTracker;

import app.cart.CartSynchronizer;

import app.groupbuy2.GroupBuyTask;

import app.user.UserSession;
import app.user.WishlistManager;

import push.ModifiedSubscribeUseCase;

import cart.AddToCartHandler;

import tracking.TrackingItem2;

public final class GroupBuyViewModelFactory extends j1_2 {
    public final Application application;
    public final String groupBuyId;
    public final String path;
    public final String metaTitle;
    public final int index;
    public final long endTime;
    public final boolean isEnabled;
    public final TrackingItem2 trackingItem;
    public final UserSession user;
    public final AddToCartHandler addToCartHandler;
    public final GroupBuyTask getGroupBuyItemCase;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final CartSynchronizer shoppingCart;
    public final WishlistManager userSubscribeManager;
    public final AnalyticsTracker analyticsManager;

    /**
     * No null checks happen here. A null application, id, path, title, handler or case is rejected
     * only by the view model's constructor when a runs, and trackingItem may stay null.
     */
    public GroupBuyViewModelFactory(Application application, String groupBuyId, String path, String metaTitle, int index, long endTime, boolean isEnabled, TrackingItem2 trackingItem, AddToCartHandler addToCartHandler, GroupBuyTask getGroupBuyItemCase, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase) {
        this.application = application;
        this.groupBuyId = groupBuyId;
        this.path = path;
        this.metaTitle = metaTitle;
        this.index = index;
        this.endTime = endTime;
        this.isEnabled = isEnabled;
        this.trackingItem = trackingItem;
        // This is not a parameter: UserSession.INSTANCE is read once here, so every model this
        // factory builds shares it.
        this.user = UserSession.INSTANCE;
        this.addToCartHandler = addToCartHandler;
        this.getGroupBuyItemCase = getGroupBuyItemCase;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.shoppingCart = CartSynchronizer.INSTANCE;
        this.userSubscribeManager = WishlistManager.instance;
        this.analyticsManager = AnalyticsTracker.instance;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // modelClass is ignored, so this factory returns a ProductGalleryViewModel whatever class
        // is requested, and each call builds a new one.
        return new ProductGalleryViewModel(this.application, this.groupBuyId, this.path, this.metaTitle, this.index, this.endTime, this.isEnabled, this.trackingItem, this.user, this.addToCartHandler, this.getGroupBuyItemCase, this.addSubscribeCase, this.deleteSubscribeCase, this.shoppingCart, this.userSubscribeManager, this.analyticsManager);
    }
}
