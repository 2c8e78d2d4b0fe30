/*
 * View model that gathers repositories, tasks and app-wide singletons, owns three fields built
 * from FactorySupplier, and starts three tasks through b0_2.q as soon as it is built. setCdpUnitId
 * routes a new unit id by login state: when logged in, a task on the IO dispatcher receives it;
 * when logged out, it is saved in AppPreferences and a second task runs. fetchCdpUnitId is the
 * continuation-based form and does work only when logged in.
 */
package app.profile;

import app.actions.AppPreferences;
import app.actions.CouponRepository;

import analytics2.AnalyticsTracker;

import android.app.Application;

import androidx.lifecycle.y0_2;

import app.browsing.BrowsingHistoryDataSource;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;

import app.coroutine.FcmManager;

import qa.discuss.MultiTaskSuspendLambda;

import app.event.EventFlows;

import app.fetch.BaseViewModel;

import dispatch.b0_2;
import jd.j_2;
import kotlin.Unit;

import app.main.FactorySupplier;

import app.groupbuy2.GroupBuyTask;

import app.sync.FcmTokenTask;

import app.tracking.TrackPurchaseUseCase;
import app.tracking.TrackingPaymentAction;

import app.user.UserSession;

public final class CdpUnitViewModel extends BaseViewModel
{
    public final FcmTokenTask localRepository;
    public final FcmTokenTask remoteRepository;
    public final RepositoryFetch channelPreferences;
    public final TrackingPaymentAction cdpRepository;
    public final TrackPurchaseUseCase cdpStateRepository;
    public final RepositoryUpdate cdpSettings;
    public final GroupBuyTask cdpSyncManager;
    public final BrowsingHistoryDataSource cdpCacheManager;
    public final AnalyticsTracker analyticsTracker;
    public final UserSession userSession;
    public final AppPreferences sharePreferenceManager;
    public final EventFlows channelBus;
    public final FcmManager fcmManager;
    public final Application application;
    public final CouponRepository couponRepository;
    public final j_2 cdpUnitIdState;
    public final j_2 cdpUnitNameState;
    public final j_2 cdpUnitTypeState;
    
    public CdpUnitViewModel(final FcmTokenTask localRepository, final FcmTokenTask remoteRepository, final RepositoryFetch channelPreferences, final TrackingPaymentAction cdpRepository, final TrackPurchaseUseCase cdpStateRepository, final RepositoryUpdate cdpSettings, final GroupBuyTask cdpSyncManager, final BrowsingHistoryDataSource cdpCacheManager, final Application application) {
        super();
        // These five locals, plus FcmManager.INSTANCE, come from static instances rather than
        // parameters, so every instance of this view model shares them.
        final AnalyticsTracker instance = AnalyticsTracker.instance;
        final UserSession userSession = UserSession.INSTANCE;
        final AppPreferences instance2 = AppPreferences.instance;
        final EventFlows instance3 = EventFlows.INSTANCE;
        final CouponRepository instance4 = CouponRepository.INSTANCE;
        // localRepository and remoteRepository share the type FcmTokenTask, so the compiler cannot
        // tell if callers pass them in swapped order.
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
        this.channelPreferences = channelPreferences;
        this.cdpRepository = cdpRepository;
        this.cdpStateRepository = cdpStateRepository;
        this.cdpSettings = cdpSettings;
        this.cdpSyncManager = cdpSyncManager;
        this.cdpCacheManager = cdpCacheManager;
        this.analyticsTracker = instance;
        this.userSession = userSession;
        this.sharePreferenceManager = instance2;
        this.channelBus = instance3;
        this.fcmManager = FcmManager.INSTANCE;
        this.application = application;
        this.couponRepository = instance4;
        final FactorySupplier factorySupplier = new FactorySupplier(13);
        // Each of the three fields gets its own FactorySupplier, numbered 13, 14 and 15 in field
        // order.
        this.cdpUnitIdState = new j_2(factorySupplier);
        final FactorySupplier factorySupplier2 = new FactorySupplier(14);
        this.cdpUnitNameState = new j_2(factorySupplier2);
        final FactorySupplier factorySupplier3 = new FactorySupplier(15);
        this.cdpUnitTypeState = new j_2(factorySupplier3);
        // Started only after every field is assigned, since each task gets this. The first two
        // pass null and 3. The third passes kotlinx.coroutines.Dispatchers.getDefault() and 2.
        b0_2.q(y0_2.g(this), null, null, new StartupSyncTask(this, null, 0), 3);
        b0_2.q(y0_2.g(this), null, null, new StartupSyncTask(this, null, 1), 3);
        b0_2.q(y0_2.g(this), kotlinx.coroutines.Dispatchers.getDefault(), null, new MultiTaskSuspendLambda(this, null, 3), 2);
    }
    
    /**
     * Static helper with the view model as the last argument. When logged out it returns Unit.INSTANCE and
     * does no work. When logged in, a COROUTINE_SUSPENDED result from the task is passed straight
     * up so the caller resumes later.
     */
    public static final Object fetchCdpUnitId(final String s, final kotlin.coroutines.Continuation continuation, final CdpUnitViewModel cdpUnitViewModel) {
        // getClass() on the field throws NullPointerException if userSession is null; the login
        // check itself goes through the static UserSession.isLoggedIn.
        cdpUnitViewModel.userSession.getClass();
        if (UserSession.isLoggedIn()) {
            // The task gets s and this view model, and it is handed to b0_2.y together with
            // kotlinx.coroutines.Dispatchers.getIO() and the caller's continuation.
            final Object withContext = b0_2.y(kotlinx.coroutines.Dispatchers.getIO(), new CdpUnitIdClearTask(s, null, cdpUnitViewModel), continuation);
            // Only the suspended marker is passed up; any other result of b0_2.y is dropped and
            // Unit.INSTANCE is returned instead.
            if (withContext == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return withContext;
            }
        }
        return Unit.INSTANCE;
    }
    
    /**
     * s is not null-checked here. Logged in: it goes to CdpUnitIdClearTask case 0 on kotlinx.coroutines.Dispatchers.getIO().
     * Logged out: it is kept locally.
     */
    public final void setCdpUnitId(final String s) {
        final CdpUnitViewModel cdpUnitViewModel = this;
        this.userSession.getClass();
        final boolean loggedIn = UserSession.isLoggedIn();
        if (loggedIn) {
            // Case 0 receives both this view model and s. The logged-out branch uses case 1 with
            // the same arguments but no dispatcher.
            b0_2.q(y0_2.g(cdpUnitViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new CdpUnitIdClearTask(cdpUnitViewModel, s, null, 0), 2);
        }
        else {
            final AppPreferences sharePreferenceManager = cdpUnitViewModel.sharePreferenceManager;
            sharePreferenceManager.getClass();
            // The value is stored under key_cdp_unit_id before task case 1 is launched, so it is
            // already saved by the time that task is created.
            sharePreferenceManager.putString("key_cdp_unit_id", s);
            b0_2.q(y0_2.g(cdpUnitViewModel), null, null, new CdpUnitIdClearTask(cdpUnitViewModel, s, null, 1), 3);
        }
    }
}
