/*
 * Builds a LoginViewModel from a PayloadType, a once token, base64Action and two AuthUseCase
 * instances. The user session, analytics, link router, event buses and FCM manager come from
 * singletons captured in the constructor. a(Class) does not look at the requested class and
 * returns a new LoginViewModel on each call.
 */
package accountlogin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.auth3.AuthUseCase;
import app.feature.PayloadType;
import app.user.UserSession;
import analytics2.AnalyticsTracker;
import app.actions.LinkRouter;
import app.event.EventFlows;
import app.coroutine.FcmManager;

public final class LoginViewModelFactory extends j1_2 {
    public final LinkRouter firebaseCrashlyticsManager;
    public final AuthUseCase postMergeAccountCase;
    public final AuthUseCase postVerifyEmailCase;
    public final PayloadType type;
    public final UserSession norsaTixUser;
    public final FcmManager fcmManager;
    public final de.greenrobot.event.EventBus eventBus;
    public final AnalyticsTracker analytics;
    public final String base64Action;
    public final EventFlows channelBus;
    public final String onceToken;

    public LoginViewModelFactory(PayloadType payloadType, String str, String str2, AuthUseCase authUseCase, AuthUseCase authUseCase2) {
        de.greenrobot.event.EventBus eventBus2 = de.greenrobot.event.EventBus.getDefault();
        // Only type and the default EventBus go through xd.j_2.f here; onceToken, base64Action and
        // the use cases are first passed to xd.j_2.f by the LoginViewModel constructor when
        // a(Class) runs.
        xd.j_2.f("type", payloadType);
        xd.j_2.f("eventBus", eventBus2);
        this.type = payloadType;
        this.onceToken = str;
        this.base64Action = str2;
        // The first AuthUseCase is postVerifyEmailCase and the second postMergeAccountCase, and
        // callers must keep this order because both have the same type.
        this.postVerifyEmailCase = authUseCase;
        this.postMergeAccountCase = authUseCase2;
        this.norsaTixUser = UserSession.INSTANCE;
        this.analytics = AnalyticsTracker.instance;
        this.firebaseCrashlyticsManager = LinkRouter.INSTANCE;
        this.eventBus = eventBus2;
        this.channelBus = EventFlows.INSTANCE;
        this.fcmManager = FcmManager.INSTANCE;
    }

    @Override
    public final ViewModel a(Class cls) {
        PayloadType payloadType2 = this.type;
        String str = this.onceToken;
        String str2 = this.base64Action;
        AuthUseCase authUseCase = this.postVerifyEmailCase;
        AuthUseCase authUseCase2 = this.postMergeAccountCase;
        UserSession userSession = this.norsaTixUser;
        return new LoginViewModel(payloadType2, str, str2, authUseCase, authUseCase2, userSession, this.analytics, this.firebaseCrashlyticsManager, this.eventBus, this.channelBus, this.fcmManager);
    }
}
