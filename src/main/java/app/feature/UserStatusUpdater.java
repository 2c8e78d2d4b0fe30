/*
 * Applies a freshly loaded UserStatus across the app in one pass. It refreshes request headers and
 * launches a CouponTaskRunner job, then writes the user id, name and babies count into
 * UserSession. Next it identifies the user with every analytics tracker and with Crashlytics, and
 * finally posts a UserStatusEvent on EventFlows and a Sentinel on the EventBus. The six
 * collaborators come in through the constructor, and updateUserStatus reads UserSession's static
 * state back after writing it.
 */
package app.feature;

import analytics.EventTracker;
import analytics2.AnalyticsTracker;
import app.actions.AppPreferences;
import app.actions.CouponTaskRunner;
import app.actions.LinkRouter;
import app.cart.events.Sentinel;
import app.coroutine.FcmManager;
import kotlin.coroutines.CoroutineContext;
import app.event.EventFlows;
import app.kotlin.Intrinsics;
import app.status.UserStatusEvent;
import app.user.UserSession;
import app.util.CommonUtils;
import app.util2.ViewUtils;
import app.webbridge.UrlRoutingWebViewClient;
import dispatch.CoroutineLauncher;
import dispatch.MainDispatchers;

import java.util.ArrayList;
import java.util.HashMap;

import tw.com.norsatix.norsatix.data.user.UserStatus;

public final class UserStatusUpdater {
    public final UserSession norsaTixUser;
    public final AnalyticsTracker analytics;
    public final LinkRouter crashlyticsManager;
    public final de.greenrobot.event.EventBus eventBus;
    public final EventFlows channelBus;
    public final FcmManager fcmManager;

    public UserStatusUpdater(UserSession norsaTixUser, AnalyticsTracker analytics, LinkRouter crashlyticsManager, de.greenrobot.event.EventBus eventBus, EventFlows channelBus, FcmManager fcmManager) {
        Intrinsics.f("norsaTixUser", norsaTixUser);
        Intrinsics.f("analytics", analytics);
        Intrinsics.f("firebaseCrashlyticsManager", crashlyticsManager);
        Intrinsics.f("eventBus", eventBus);
        Intrinsics.f("channelBus", channelBus);
        Intrinsics.f("fcmManager", fcmManager);
        this.norsaTixUser = norsaTixUser;
        this.analytics = analytics;
        this.crashlyticsManager = crashlyticsManager;
        this.eventBus = eventBus;
        this.channelBus = channelBus;
        this.fcmManager = fcmManager;
    }

    public final void updateUserStatus(UserStatus userStatus) {
        Intrinsics.f("userStatus", userStatus);
        HashMap extraHeaders = UrlRoutingWebViewClient.extraHeaders;
        CommonUtils.setupRequestHeaders();
        fcmManager.getClass();
        CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher scope = kotlinx.coroutines.Dispatchers.getIO();
        CouponTaskRunner block = new CouponTaskRunner(2, null, 3);
        // CouponTaskRunner is handed to CoroutineLauncher.launch on MainDispatchers.scope with the
        // IO dispatcher.
        CoroutineLauncher.launch(MainDispatchers.scope, scope, null, block, 2);
        String userIdText = String.valueOf(userStatus.userId);
        norsaTixUser.getClass();
        UserSession.setUserId(userIdText);
        // The babies count goes to three places: the static UserSession field, the babies_count
        // preference, and babiesCountState via tryEmit. A count of 2 thus reaches readers of each.
        int babiesCount = userStatus.babiesCount;
        UserSession.babiesCount = babiesCount;
        AppPreferences.instance.putInt2(babiesCount, "babies_count");
        UserSession.babiesCountState.tryEmit(babiesCount);
        UserSession.setUserName(userStatus.userName);
        // The id is read back from UserSession after setUserId, so trackers and Crashlytics
        // receive the session's value.
        String userId = UserSession.userId;
        analytics.getClass();
        ArrayList targets = AnalyticsTracker.targets;
        int size = targets.size();
        int i = 0;
        // Indexed loop over the static AnalyticsTracker.targets list; each EventTracker gets
        // identify with the same id, and an empty list skips this step.
        while (i < size) {
            Object tracker = targets.get(i);
            i++;
            ((EventTracker) tracker).identify(userId);
        }
        String crashlyticsUserId = UserSession.userId;
        crashlyticsManager.getClass();
        Intrinsics.f("id", crashlyticsUserId);
        ViewUtils.getCrashlytics().setUserId(crashlyticsUserId);
        UserStatusEvent event = new UserStatusEvent();
        channelBus.getClass();
        EventFlows.post(event);
        // Listeners are told last, once the session, trackers and Crashlytics already hold the new
        // user.
        Sentinel sentinel = new Sentinel();
        eventBus.post(sentinel);
    }
}
