/*
 * View model that keeps seven fields built from FactorySupplier and, when built, pairs six event
 * sources with handlers through n_2, passing each pair with y0_2.g(this) to h0_2.p. FilePath and
 * ItemCount events go to CollectBadgeEvents and Marker events to CoroutineAction. The login state
 * goes to ToggleCoroutine, and the unread-count and points streams go to two BottomTabTask cases.
 */
package app.profile;

import app.account.ToggleCoroutine;

import app.actions.AppPreferences;
import app.actions.UserBadgeStore;

import androidx.lifecycle.y0_2;

import app.browsing.RepositoryFetch;

import app.cart.events.FilePath;
import app.cart.events.ItemCount;
import app.cart.events.Marker;

import app.event.EventFlows;

import app.fetch.BaseViewModel;

import app.groupbuy.CoroutineAction;

import dispatch.b0_2;

import jd.j_2;

import le.h0_2;
import le.n_2;

import app.main.FactorySupplier;

import app.user.UserSession;

public final class ProfileBadgeViewModel extends BaseViewModel
{
    public final AppPreferences sharePreferenceManager;
    public final RepositoryFetch getUserProfileBadgeCase;
    public final UserSession userSession;
    public final UserBadgeStore userBadge;
    public final j_2 badgeLiveData;
    public final j_2 badgeCountLiveData;
    public final j_2 badgeStatusLiveData;
    public final j_2 badgeLevelLiveData;
    public final j_2 badgeHistoryLiveData;
    public final j_2 badgeEventLiveData;
    public final j_2 badgeErrorLiveData;
    
    public ProfileBadgeViewModel(final RepositoryFetch getUserProfileBadgeCase, final EventFlows channelBus, final UserSession userSession, final UserBadgeStore userBadge, final AppPreferences sharePreferenceManager) {
        super();
        // Each argument is passed with a label to xd.j_2.f before any field is assigned;
        // userSession goes under the label appUser.
        xd.j_2.f("getUserProfileBadgeCase", getUserProfileBadgeCase);
        xd.j_2.f("channelBus", channelBus);
        xd.j_2.f("appUser", userSession);
        xd.j_2.f("userBadge", userBadge);
        xd.j_2.f("sharePreferenceManager", sharePreferenceManager);
        this.getUserProfileBadgeCase = getUserProfileBadgeCase;
        this.userSession = userSession;
        this.userBadge = userBadge;
        this.sharePreferenceManager = sharePreferenceManager;
        // FactorySupplier ids 6 to 12 map to the seven fields in field order.
        final FactorySupplier factorySupplier = new FactorySupplier(6);
        this.badgeLiveData = new j_2(factorySupplier);
        final FactorySupplier factorySupplier2 = new FactorySupplier(7);
        this.badgeCountLiveData = new j_2(factorySupplier2);
        final FactorySupplier factorySupplier3 = new FactorySupplier(8);
        this.badgeStatusLiveData = new j_2(factorySupplier3);
        final FactorySupplier factorySupplier4 = new FactorySupplier(9);
        this.badgeLevelLiveData = new j_2(factorySupplier4);
        final FactorySupplier factorySupplier5 = new FactorySupplier(10);
        this.badgeHistoryLiveData = new j_2(factorySupplier5);
        final FactorySupplier factorySupplier6 = new FactorySupplier(11);
        this.badgeEventLiveData = new j_2(factorySupplier6);
        final FactorySupplier factorySupplier7 = new FactorySupplier(12);
        this.badgeErrorLiveData = new j_2(factorySupplier7);
        // The handlers are created after every field is set, since each one receives this. All six
        // sources are read from static members (EventFlows.flowOf and fields of UserSession and
        // UserBadgeStore), not from the injected instances.
        h0_2.p(new n_2(EventFlows.flowOf(FilePath.class), new CollectBadgeEvents(this, null, 0)), y0_2.g(this));
        h0_2.p(new n_2(EventFlows.flowOf(ItemCount.class), new CollectBadgeEvents(this, null, 1)), y0_2.g(this));
        h0_2.p(new n_2(EventFlows.flowOf(Marker.class), new CoroutineAction(this, null, 9)), y0_2.g(this));
        // ToggleCoroutine case 2 handles the login state. BottomTabTask cases 0 and 1 handle the
        // unread count and the points.
        h0_2.p(new n_2(UserSession.loggedInState, new ToggleCoroutine(this, null, 2)), y0_2.g(this));
        h0_2.p(new n_2(UserSession.unreadCountStateRef, new BottomTabTask(this, null, 0)), y0_2.g(this));
        h0_2.p(new n_2(UserBadgeStore.pointsFlowCopy, new BottomTabTask(this, null, 1)), y0_2.g(this));
    }
    
    /**
     * Does nothing when logged out. Otherwise it starts BottomTabTask case 3 on kotlinx.coroutines.Dispatchers.getIO().
     */
    public final void loadBadges() {
        // getClass() only throws if the field is null; the check itself uses the static
        // UserSession.isLoggedOut.
        this.userSession.getClass();
        if (UserSession.isLoggedOut()) {
            return;
        }
        b0_2.q(y0_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), null, new BottomTabTask(this, null, 3), 2);
    }
}
