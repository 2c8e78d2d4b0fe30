/*
 * Builds the group-buy page's GroupBuyPageViewModel from a group-buy id, a path, a timestamp and
 * five collaborators given by the caller, plus three singletons read once in the constructor. The
 * constructor only stores values. a() copies every field into locals and passes them in the exact
 * positional order GroupBuyPageViewModel's constructor expects. Field names do not follow their
 * types: analyticsManager holds the AddToCartHandler and cartHandler holds the GroupBuyTask.
 */
package app.product;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics2.AnalyticsTracker;
import app.groupbuy2.GroupBuyTask;
import app.user.UserSession;
import app.user.WishlistManager;
import cart.AddToCartHandler;
import push.ModifiedSubscribeUseCase;
import tracking.TrackingItem2;

public final class GroupBuyInfoViewModelFactory extends j1_2 {
    public final AddToCartHandler analyticsManager;
    public final GroupBuyTask cartHandler;
    public final String groupBuyId;
    public final String path;
    public final ModifiedSubscribeUseCase subscribeHandler;
    public final ModifiedSubscribeUseCase browsingHandler;
    public final long timestamp;
    public final UserSession norsaTixUser;
    public final TrackingItem2 dataSource;
    public final AnalyticsTracker trackingManager;
    public final WishlistManager userSubscribeManager;

    public GroupBuyInfoViewModelFactory(String groupBuyId, String path, long timestamp, TrackingItem2 trackingItem2, AddToCartHandler analyticsManager, GroupBuyTask cartHandler, ModifiedSubscribeUseCase subscribeHandler, ModifiedSubscribeUseCase browsingHandler) {
        // The UserSession, WishlistManager and AnalyticsTracker instances are captured here, when
        // the factory is created, so every view model from this factory gets the ones read at that
        // moment.
        UserSession norsaTixUser = UserSession.INSTANCE;
        WishlistManager userSubscribeManager = WishlistManager.instance;
        AnalyticsTracker trackingManager = AnalyticsTracker.instance;
        this.groupBuyId = groupBuyId;
        this.path = path;
        this.timestamp = timestamp;
        this.norsaTixUser = norsaTixUser;
        this.dataSource = trackingItem2;
        this.analyticsManager = analyticsManager;
        this.cartHandler = cartHandler;
        this.subscribeHandler = subscribeHandler;
        this.browsingHandler = browsingHandler;
        this.userSubscribeManager = userSubscribeManager;
        this.trackingManager = trackingManager;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        String groupBuyId = this.groupBuyId;
        String path = this.path;
        long timestamp = this.timestamp;
        UserSession norsaTixUser = this.norsaTixUser;
        TrackingItem2 dataSource = this.dataSource;
        AddToCartHandler analyticsManager = this.analyticsManager;
        GroupBuyTask cartHandler = this.cartHandler;
        ModifiedSubscribeUseCase subscribeHandler = this.subscribeHandler;
        ModifiedSubscribeUseCase browsingHandler = this.browsingHandler;
        WishlistManager userSubscribeManager = this.userSubscribeManager;
        AnalyticsTracker trackingManager = this.trackingManager;
        // subscribeHandler and browsingHandler share a type, so swapping them here would still
        // compile; keep them in this order.
        return new GroupBuyPageViewModel(groupBuyId, path, timestamp, norsaTixUser, dataSource, analyticsManager, cartHandler, subscribeHandler, browsingHandler, userSubscribeManager, trackingManager);
    }
}
