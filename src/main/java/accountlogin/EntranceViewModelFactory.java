/*
 * Builds a LoginViewModel2 from an entrance action string, two AuthUseCase instances and two
 * AuthAction instances given by the caller. The remaining dependencies are process-wide singletons
 * read once in the constructor, so every view model this factory creates shares the same
 * instances. a(Class) passes all fifteen values by position to the LoginViewModel2 constructor.
 */
package accountlogin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.auth2.AuthAction;
import app.auth3.AuthUseCase;
import app.actions.AppPreferences;
import app.actions.LinkRouter;
import app.coroutine.FcmManager;
import app.coroutine2.LoginRepository;
import app.coroutine2.RegisterRepository;
import app.event.EventFlows;
import app.user.UserSession;
import analytics2.AnalyticsTracker;
import logging.ErrorLogger;

public final class EntranceViewModelFactory extends j1_2 {
    public final AuthAction apiService;
    public final LinkRouter firebaseCrashlyticsManager;
    public final AuthUseCase postMergeAccountCase;
    public final AuthUseCase postVerifyEmailCase;
    public final de.greenrobot.event.EventBus eventBus;
    public final UserSession norsaTixUser;
    public final LoginRepository loginRepository;
    public final FcmManager fcmManager;
    public final AnalyticsTracker analytics;
    public final AuthAction paymentApi;
    public final EventFlows channelBus;
    public final String entranceAction;
    public final ErrorLogger crashReporter;
    public final RegisterRepository registerRepository;
    public final AppPreferences sharePreferenceManager;

    public EntranceViewModelFactory(String str, AuthUseCase authUseCase, AuthUseCase authUseCase2, AuthAction authAction, AuthAction authAction2) {
        // The default EventBus is fetched first so it can be passed to xd.j_2.f alongside
        // entranceAction before any field is set.
        de.greenrobot.event.EventBus eventBus2 = de.greenrobot.event.EventBus.getDefault();
        xd.j_2.f("entranceAction", str);
        xd.j_2.f("eventBus", eventBus2);
        this.entranceAction = str;
        // Order matters here: the first AuthUseCase becomes postVerifyEmailCase and the second
        // postMergeAccountCase, and the first AuthAction becomes apiService and the second
        // paymentApi.
        this.postVerifyEmailCase = authUseCase;
        this.postMergeAccountCase = authUseCase2;
        this.apiService = authAction;
        this.paymentApi = authAction2;
        this.loginRepository = LoginRepository.instance;
        this.registerRepository = RegisterRepository.instance;
        this.norsaTixUser = UserSession.INSTANCE;
        this.analytics = AnalyticsTracker.instance;
        this.firebaseCrashlyticsManager = LinkRouter.INSTANCE;
        this.sharePreferenceManager = AppPreferences.instance;
        this.eventBus = eventBus2;
        this.channelBus = EventFlows.INSTANCE;
        this.fcmManager = FcmManager.INSTANCE;
        this.crashReporter = ErrorLogger.INSTANCE;
    }

    @Override
    public final ViewModel a(Class cls) {
        // The requested class is not inspected, and each call returns a new LoginViewModel2. The
        // argument order must match the LoginViewModel2 constructor exactly, because several
        // parameters share a type (two AuthUseCase, two AuthAction) and a swap would still
        // compile.
        FcmManager fcmManager2 = this.fcmManager;
        return new LoginViewModel2(this.entranceAction, this.postVerifyEmailCase, this.postMergeAccountCase, this.apiService, this.paymentApi, this.loginRepository, this.registerRepository, this.norsaTixUser, this.analytics, this.firebaseCrashlyticsManager, this.sharePreferenceManager, this.eventBus, this.channelBus, fcmManager2, this.crashReporter);
    }
}
