/*
 * One view-model factory serves three screens, chosen by which constructor runs: kind 0 builds
 * WishListViewModel, 1 builds SearchViewModel and 2 builds NotificationViewModel. Each constructor
 * stores its five arguments in shared, loosely typed fields and fills the user, handler and
 * channel slots with singletons. a() ignores modelClass, casts the fields back to the types its
 * constructor stored and passes them on.
 */
package app.account;

import analytics2.AnalyticsTracker;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.browsing.RepositoryFetch;
import app.sync.FcmTokenTask;
import app.tracking.TrackingPaymentAction;
import app.fetch.RequestExecutor;
import cart.AddToCartHandler;
import app.event.EventFlows;
import kotlin.jvm.internal.Intrinsics;
import app.data.params.PageFetcher;
import app.notification.NotificationViewModel;
import androidx.core.app.NotificationManagerCompat;
import app.actions.AppPreferences;
import app.search.SearchCoroutine;
import app.action.SearchViewModel;
import push.ModifiedSubscribeUseCase;
import app.user.UserSession;
import app.user.WishlistManager;

public final class ViewModelFactory extends j1_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; a() sends any value other than 0 and 1 to the
     * NotificationViewModel branch.
     */
    public final int kind;
    public final RequestExecutor baseDependency;
    public final RequestExecutor secondDependency;
    public final RequestExecutor thirdDependency;
    /**
     * Typed Object because each kind stores a different class here; the casts in a() depend on
     * kind matching what was stored.
     */
    public final Object contextDependency;
    public final Object applicationContext;
    public final UserSession userDependency;
    public final Object handlerDependency;
    public final Object channelDependency;

    public ViewModelFactory(PageFetcher baseDependency, PageFetcher secondDependency, RepositoryFetch thirdDependency, NotificationManagerCompat contextDependency, Application applicationContext) {
        this.kind = 2;
        this.baseDependency = baseDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.contextDependency = contextDependency;
        this.applicationContext = applicationContext;
        this.userDependency = UserSession.INSTANCE;
        this.handlerDependency = AppPreferences.instance;
        this.channelDependency = EventFlows.INSTANCE;
        // Runs after the fields are assigned, so a null notification manager still makes the
        // constructor throw.
        Intrinsics.checkNotNullParameter(contextDependency, "notificationManager");
    }

    public ViewModelFactory(RepositoryFetch baseDependency, ModifiedSubscribeUseCase secondDependency, ModifiedSubscribeUseCase thirdDependency, FcmTokenTask contextDependency, AddToCartHandler applicationContext) {
        this.kind = 0;
        this.baseDependency = baseDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.contextDependency = contextDependency;
        this.applicationContext = applicationContext;
        this.userDependency = UserSession.INSTANCE;
        // Kinds 0 and 1 share the WishlistManager, UserSession and AnalyticsTracker singletons;
        // kind 2 uses AppPreferences and EventFlows instead.
        this.handlerDependency = WishlistManager.INSTANCE;
        this.channelDependency = AnalyticsTracker.INSTANCE;
    }

    public ViewModelFactory(TrackingPaymentAction baseDependency, AddToCartHandler secondDependency, ModifiedSubscribeUseCase thirdDependency, ModifiedSubscribeUseCase contextDependency, SearchCoroutine applicationContext) {
        this.kind = 1;
        // Arguments are stored out of their parameter-name order. The AddToCartHandler goes to
        // applicationContext, the two use cases to secondDependency and thirdDependency, and
        // SearchCoroutine to contextDependency; case 1 of a() reads them back from those same
        // slots.
        this.baseDependency = baseDependency;
        this.applicationContext = secondDependency;
        this.secondDependency = thirdDependency;
        this.thirdDependency = contextDependency;
        this.contextDependency = applicationContext;
        this.handlerDependency = WishlistManager.INSTANCE;
        this.userDependency = UserSession.INSTANCE;
        this.channelDependency = AnalyticsTracker.INSTANCE;
    }

    @Override // androidx.lifecycle.j1_2
    public final ViewModel a(Class modelClass) {
        switch (this.kind) {
            case 0:
                // Each cast must match what the kind 0 constructor stored; a mismatch would show
                // up here as a ClassCastException.
                return new WishListViewModel((RepositoryFetch) this.baseDependency, (ModifiedSubscribeUseCase) this.secondDependency, (ModifiedSubscribeUseCase) this.thirdDependency, (FcmTokenTask) this.contextDependency, (AddToCartHandler) this.applicationContext, this.userDependency, (WishlistManager) this.handlerDependency, (AnalyticsTracker) this.channelDependency);
            case 1:
                return new SearchViewModel((TrackingPaymentAction) this.baseDependency, (AddToCartHandler) this.applicationContext, (ModifiedSubscribeUseCase) this.secondDependency, (ModifiedSubscribeUseCase) this.thirdDependency, (SearchCoroutine) this.contextDependency, (WishlistManager) this.handlerDependency, this.userDependency, (AnalyticsTracker) this.channelDependency);
            default:
                return new NotificationViewModel((PageFetcher) this.baseDependency, (PageFetcher) this.secondDependency, (RepositoryFetch) this.thirdDependency, (NotificationManagerCompat) this.contextDependency, (Application) this.applicationContext, this.userDependency, (AppPreferences) this.handlerDependency, (EventFlows) this.channelDependency);
        }
    }
}
