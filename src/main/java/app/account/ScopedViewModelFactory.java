/*
 * Stores the arguments of one ViewModel's constructor until a() is asked for it. Each constructor
 * records a variant from 0 to 5 and spreads its parameters over six Object slots. It also adds
 * singletons it fetches itself, such as UserSession.INSTANCE, EventFlows.INSTANCE,
 * ShareManager.instance and AnalyticsTracker.INSTANCE. a() ignores modelClass, casts the slots
 * back and calls the matching constructor. Slot order differs per variant, so the slot a
 * constructor writes and the cast a() applies to it must change together, or a() throws
 * ClassCastException.
 */
package app.account;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.actions.ShareManager;
import app.blog.click.HomeAnalyticsTracker;
import app.branch.BranchEntranceViewModel;
import app.brand.BrandViewModel;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.coroutine.jobs.CouponViewModel;
import app.coroutines.QASearchViewModel;
import app.coupon.CouponsTracker;
import app.event.EventFlows;
import app.home.NotificationViewModel;
import app.mall.route.ProductRouteSource;
import usecase.GetMarketCategoryInfoUseCase;
import app.product.query.ProductQueryTask;
import app.qa.QaPostSource;
import app.sync.FcmTokenTask;
import app.user.UserSession;
import analytics2.AnalyticsTracker;

// Creates one of several ViewModels, chosen by the variant set in the constructor.
public final class ScopedViewModelFactory extends j1_2 {

    /**
     * Set once by whichever constructor ran, to a value from 0 to 5, and read only by a().
     */
    public final int variant;

    /**
     * Every constructor assigns all six slots, since the fields are final; what each slot holds
     * depends on the variant.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    // Variant 0: MgmShareViewModel.
    public ScopedViewModelFactory(RepositoryFetch useCaseA, RepositoryFetch useCaseB, Application application) {
        // Variant 0 takes only the two use cases and the Application; the session, share manager
        // and tracker come from their singletons here.
        this.variant = 0;
        UserSession userSession = UserSession.INSTANCE;
        ShareManager shareManager = ShareManager.instance;
        AnalyticsTracker analyticsManager = AnalyticsTracker.INSTANCE;

        this.arg0 = useCaseA;
        this.arg1 = useCaseB;
        this.arg2 = application;
        this.arg3 = userSession;
        this.arg4 = shareManager;
        this.arg5 = analyticsManager;
    }

    // Variant 1: CouponViewModel.
    public ScopedViewModelFactory(RepositoryFetch useCaseA, RepositoryFetch useCaseB, FcmTokenTask useCaseC, CouponsTracker trackingHandler, Application application) {
        this.variant = 1;
        EventFlows channelBus = EventFlows.INSTANCE;

        this.arg0 = useCaseA;
        this.arg1 = useCaseB;
        // Variant 1 puts the FcmTokenTask in arg3 and the Application in arg2; a() passes arg3 and
        // arg4 before arg2, matching CouponViewModel's parameter order.
        this.arg3 = useCaseC;
        this.arg4 = trackingHandler;
        this.arg2 = application;
        this.arg5 = channelBus;
    }

    // Variant 2: QASearchViewModel.
    public ScopedViewModelFactory(QaPostSource useCaseA, QaPostSource useCaseB, QaPostSource useCaseC, QaPostSource useCaseD, QaPostSource useCaseE) {
        this.variant = 2;
        EventFlows channelBus = EventFlows.INSTANCE;

        this.arg0 = useCaseA;
        this.arg1 = useCaseB;
        this.arg2 = useCaseC;
        this.arg3 = useCaseD;
        this.arg4 = useCaseE;
        this.arg5 = channelBus;
    }

    // Variant 3: NotificationViewModel.
    public ScopedViewModelFactory(GetMarketCategoryInfoUseCase useCaseA, RepositoryUpdate useCaseB, RepositoryFetch useCaseC, RepositoryFetch useCaseD) {
        this.variant = 3;
        EventFlows channelBus = EventFlows.INSTANCE;
        UserSession userSession = UserSession.INSTANCE;

        this.arg0 = useCaseA;
        this.arg1 = useCaseB;
        this.arg2 = useCaseC;
        // useCaseD goes to arg4 and the session to arg3; a() passes arg4 fourth and arg3 last,
        // after the EventFlows in arg5.
        this.arg4 = useCaseD;
        this.arg5 = channelBus;
        this.arg3 = userSession;
    }

    // Variant 4: BranchFragment.
    public ScopedViewModelFactory(String branchPath, ProductRouteSource useCaseB, ProductRouteSource useCaseC, HomeAnalyticsTracker trackingHandler) {
        // Variant 4 leads with a path string in arg0, and a() builds a BranchEntranceViewModel
        // from these slots.
        this.variant = 4;
        EventFlows channelBus = EventFlows.INSTANCE;
        UserSession userSession = UserSession.INSTANCE;

        this.arg0 = branchPath;
        this.arg1 = useCaseB;
        this.arg2 = useCaseC;
        this.arg4 = trackingHandler;
        this.arg5 = channelBus;
        this.arg3 = userSession;
    }

    // Variant 5: BrandViewModel.
    public ScopedViewModelFactory(String brandId, String category, ProductQueryTask useCaseA, ProductQueryTask useCaseB, Application application) {
        this.variant = 5;
        ShareManager shareManager = ShareManager.instance;

        this.arg0 = brandId;
        this.arg1 = category;
        // The two ProductQueryTask values sit in arg3 and arg5, and a() passes them third and
        // fourth, before the Application in arg2 and the ShareManager in arg4.
        this.arg3 = useCaseA;
        this.arg5 = useCaseB;
        this.arg2 = application;
        this.arg4 = shareManager;
    }

    @Override

    public final ViewModel a(Class modelClass) {
        // The default branch serves variant 5, the only value set by a constructor that no case
        // names.
        switch (variant) {
            case 0:
                return new MgmShareViewModel((RepositoryFetch) arg0, (RepositoryFetch) arg1,(Application) arg2, (UserSession) arg3, (ShareManager) arg4, (AnalyticsTracker) arg5);
            case 1:
                return new CouponViewModel((RepositoryFetch) arg0,(RepositoryFetch) arg1,(FcmTokenTask)arg3, (CouponsTracker)arg4, (Application)arg2, (EventFlows)arg5);
            case 2:
                return new QASearchViewModel((QaPostSource) arg0,(QaPostSource) arg1,(QaPostSource) arg2,(QaPostSource)arg3,(QaPostSource)arg4,(EventFlows) arg5);
            case 3:
                return new NotificationViewModel((GetMarketCategoryInfoUseCase) arg0,(RepositoryUpdate) arg1,(RepositoryFetch) arg2,(RepositoryFetch) arg4,(EventFlows) arg5,(UserSession)arg3);
            case 4:
                return new BranchEntranceViewModel((String) arg0, (ProductRouteSource) arg1, (ProductRouteSource) arg2, (HomeAnalyticsTracker)arg4, (EventFlows)arg5, (UserSession)arg3);
            default:
                return new BrandViewModel((String) arg0,(String)arg1,(ProductQueryTask)arg3,(ProductQueryTask)arg5,(Application)arg2,(ShareManager)arg4);
        }
    }

}
