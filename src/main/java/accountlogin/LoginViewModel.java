/*
 * View model state for the post-login step: it keeps the PayloadType, the once token, the
 * base64Action string, two AuthUseCase instances and shared services, and it creates four jd.j_2
 * holders. LoginResultHandler reads two of these holders, casting progressState's value to
 * UserStatusUpdater and successEvent's value to i0_2, and it reads type, base64Action and
 * analytics directly.
 */
package accountlogin;

import app.fetch.BaseViewModel;
import app.action.ViewActionSupplier;
import app.auth3.AuthUseCase;
import app.action.MutableLiveDataFactory;
import app.feature.PayloadType;
import app.user.UserSession;
import analytics2.AnalyticsTracker;
import app.actions.LinkRouter;
import app.event.EventFlows;
import app.coroutine.FcmManager;

public final class LoginViewModel extends BaseViewModel {
    public final jd.j_2 loginState;
    public final jd.j_2 successEvent;
    public final AnalyticsTracker analytics;
    public final jd.j_2 failureEvent;
    public final AuthUseCase postMergeAccountCase;
    public final LinkRouter firebaseCrashlyticsManager;
    public final AuthUseCase postVerifyEmailCase;
    public final de.greenrobot.event.EventBus eventBus;
    public final UserSession norsaTixUser;
    public final EventFlows channelBus;
    public final jd.j_2 progressState;
    public final PayloadType type;
    public final FcmManager fcmManager;
    public final String base64Action;
    public final String onceToken;

    public LoginViewModel(PayloadType payloadType, String str, String str2, AuthUseCase authUseCase, AuthUseCase authUseCase2, UserSession userSession, AnalyticsTracker analyticsTracker, LinkRouter linkRouter, de.greenrobot.event.EventBus eventBus2, EventFlows eventFlows, FcmManager fcmManager2) {
        // Each argument is handed with its name to xd.j_2.f before any field is assigned.
        xd.j_2.f("type", payloadType);
        xd.j_2.f("onceToken", str);
        xd.j_2.f("base64Action", str2);
        xd.j_2.f("postVerifyEmailCase", authUseCase);
        xd.j_2.f("postMergeAccountCase", authUseCase2);
        xd.j_2.f("norsaTixUser", userSession);
        xd.j_2.f("analytics", analyticsTracker);
        xd.j_2.f("firebaseCrashlyticsManager", linkRouter);
        xd.j_2.f("eventBus", eventBus2);
        xd.j_2.f("channelBus", eventFlows);
        xd.j_2.f("fcmManager", fcmManager2);
        this.type = payloadType;
        this.onceToken = str;
        this.base64Action = str2;
        this.postVerifyEmailCase = authUseCase;
        this.postMergeAccountCase = authUseCase2;
        this.norsaTixUser = userSession;
        this.analytics = analyticsTracker;
        this.firebaseCrashlyticsManager = linkRouter;
        this.eventBus = eventBus2;
        this.channelBus = eventFlows;
        this.fcmManager = fcmManager2;
        // loginState comes from MutableLiveDataFactory index 29, while successEvent and
        // failureEvent use ViewModelSupplier indices 0 and 1, each of which yields a new i0_2.
        this.loginState = new jd.j_2(new MutableLiveDataFactory(29));
        this.successEvent = new jd.j_2(new ViewModelSupplier(0));
        this.failureEvent = new jd.j_2(new ViewModelSupplier(1));
        // this is passed to the progressState supplier only after every other field has been
        // assigned.
        this.progressState = new jd.j_2(new ViewActionSupplier(14, this));
    }
}
