/*
 * Holds the constructor arguments for one of nine ViewModels until a() is called. Each constructor
 * records a variant from 0 to 8 and stores three values in Object slots, some of them singletons
 * it looks up itself. a() ignores modelClass, casts the slots back by variant and calls the
 * matching constructor. The cast a() applies to each slot must agree with what the constructor
 * stored there, or creation throws ClassCastException.
 */
package app.account;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.action.ProductSearchViewModel;
import app.action.SearchHistoryViewModel;
import app.action.SearchHistoryViewModel2;
import app.actions.CouponRepository;
import app.actions.ShareManager;
import app.auth2.AuthAction;
import app.browsing.BrowsingHistoryDataSource;
import app.coroutines.QACategoryViewModel;
import app.event.EventFlows;
import app.order2.RefundOrderViewModel;
import app.qa.QaPostSource;
import app.review2.ReviewQuery;
import market.review.ReviewType;
import app.search.SearchCoroutine;
import app.tracking.TrackingPaymentAction;
import analytics2.Analytics;
import analytics2.AnalyticsTracker;
import accountlogin.AuthViewModel;
import featuredproducts.FeaturedProductsTabsViewModel;
import market.review.ReviewPageFetcher;
import refund.BitmapPoolHolder;
import logging.ErrorLogger;
import search.SearchSingletons;

// Creates one of several ViewModels, chosen by the variant set in the constructor.
public final class ViewModelFactory2 extends j1_2 {

    /**
     * Fixed by which constructor ran; a() has cases for 0 to 7 and sends any other value, which
     * from these constructors is only 8, to the default.
     */
    public final int variant;

    /**
     * Every constructor fills all three, as the fields are final.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    // Variant 0: BrowsingHistoryViewModel.
    public ViewModelFactory2(BrowsingHistoryDataSource useCaseA, BrowsingHistoryDataSource useCaseB) {
        variant = 0;
        this.arg0 = useCaseA;
        this.arg1 = useCaseB;
        // EventFlows.INSTANCE is looked up here, so callers pass only the two data sources.
        this.arg2 = EventFlows.INSTANCE;
    }

    // Variant 1: ReviewQuery.
    public ViewModelFactory2(ReviewType request, String targetId, ReviewPageFetcher fetcher) {
        // The review type, target id and fetcher keep caller order and reach ReviewQuery in that
        // order.
        variant = 1;

        this.arg0 = request;
        this.arg1 = targetId;
        this.arg2 = fetcher;
    }

    // Variant 2: ProductSearchViewModel.
    public ViewModelFactory2(SearchCoroutine caseA, SearchCoroutine caseB, SearchCoroutine caseC) {
        // The three SearchCoroutine values keep their order, so swapping arguments at a call site
        // swaps them in ProductSearchViewModel too.
        variant = 2;
        this.arg0 = caseA;
        this.arg1 = caseB;
        this.arg2 = caseC;
    }

    // Variant 3: SearchHistoryViewModel.
    public ViewModelFactory2(SearchCoroutine useCase, TrackingPaymentAction behaviorCase) {
        this.variant = 3;

        // The third slot holds SearchSingletons.INSTANCE, which a() passes as the last argument.
        SearchSingletons singletons = SearchSingletons.INSTANCE;
        this.arg0 = useCase;
        this.arg1 = behaviorCase;
        this.arg2 = singletons;
    }

    // Variant 4: SearchHistoryViewModel2.
    public ViewModelFactory2(SearchCoroutine useCase) {
        variant = 4;
        // Analytics.instance and ShareManager.instance come from their singletons and are stored
        // in arg1 and arg2.
        Analytics analytics = Analytics.instance;
        ShareManager shareManager = ShareManager.instance;

        this.arg0 = useCase;
        this.arg1 = analytics;
        this.arg2 = shareManager;
    }

    // Variant 5: AuthViewModel.
    public ViewModelFactory2(String entranceAction, AuthAction authAction, AuthAction authAction2) {
        // Only the entrance action and the two AuthAction values are stored, and a() builds
        // AuthViewModel from those three alone.
        variant = 5;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;

        this.arg0 = entranceAction;
        this.arg1 = authAction;
        this.arg2 = authAction2;
    }

    // Variant 6: QACategoryViewModel.
    public ViewModelFactory2(QaPostSource caseA, QaPostSource caseB) {
        this.variant = 6;
        // As with variant 0, the bus is fetched here and becomes QACategoryViewModel's third
        // argument.
        EventFlows instance = EventFlows.INSTANCE;

        this.arg0 = caseA;
        this.arg1 = caseB;
        this.arg2 = instance;
    }

    // Variant 7: FeaturedProductsTabsViewModel.
    public ViewModelFactory2() {
        this.variant = 7;
        EventFlows instance = EventFlows.INSTANCE;
        CouponRepository repository = CouponRepository.INSTANCE;

        // Slots are filled out of order. a() reads arg0 as CouponRepository, arg1 as ErrorLogger and
        // arg2 as EventFlows, which matches these assignments.
        this.arg2 = instance;
        this.arg0 = repository;
        this.arg1 = ErrorLogger.INSTANCE;
    }

    // Variant 8: RefundOrderViewModel.
    public ViewModelFactory2(String orderId, BitmapPoolHolder refundInputHandler, Application application) {
        this.variant = 8;

        // The order id, the refund input holder and the Application are kept in caller order and
        // go straight to RefundOrderViewModel.
        this.arg0 = orderId;
        this.arg1 = refundInputHandler;
        this.arg2 = application;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // The slots are copied to locals once; each case only casts and forwards them.
        int id = this.variant;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;

        switch (id) {
            case 0: {
                BrowsingHistoryDataSource browsingHistoryCase = (BrowsingHistoryDataSource) first;
                BrowsingHistoryDataSource realTimeInfoCase = (BrowsingHistoryDataSource) second;
                EventFlows channelBus = (EventFlows) third;
                return new BrowsingHistoryViewModel(browsingHistoryCase, realTimeInfoCase, channelBus);
            }

            case 1: {
                ReviewType reviewRequest = (ReviewType) first;
                String targetId = (String) second;
                ReviewPageFetcher fetcher = (ReviewPageFetcher) third;

                return new ReviewQuery(reviewRequest, targetId, fetcher);
            }

            case 2: {

                SearchCoroutine caseA = (SearchCoroutine) first;
                SearchCoroutine caseB = (SearchCoroutine) second;
                SearchCoroutine caseC = (SearchCoroutine) third;

                return new ProductSearchViewModel(caseA, caseB, caseC);
            }

            case 3: {
                SearchCoroutine useCase = (SearchCoroutine) first;
                TrackingPaymentAction trackingAction = (TrackingPaymentAction) second;
                SearchSingletons singletons = (SearchSingletons) third;

                return new SearchHistoryViewModel(useCase, trackingAction, singletons);
            }

            case 4: {
                SearchCoroutine useCase = (SearchCoroutine) first;
                Analytics analytics = (Analytics) second;
                ShareManager shareManager = (ShareManager) third;

                return new SearchHistoryViewModel2(useCase, analytics, shareManager);

            }
            case 5: {
                String entranceAction = (String) first;
                AuthAction authAction = (AuthAction) second;
                AuthAction authAction2 = (AuthAction) third;

                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                return new AuthViewModel(entranceAction, authAction, authAction2);
            }

            case 6: {
                QaPostSource caseA = (QaPostSource) first;
                QaPostSource caseB = (QaPostSource) second;
                EventFlows channelBus = (EventFlows) third;

                return new QACategoryViewModel(caseA, caseB, channelBus);
            }
            // This constructor takes EventFlows first, then CouponRepository and ErrorLogger, so
            // the slots are passed as arg2, arg0, arg1.
            case 7: {
                EventFlows channelBus = (EventFlows) third;
                CouponRepository couponRepository = (CouponRepository) first;
                ErrorLogger tabsSource = (ErrorLogger) second;

                return new FeaturedProductsTabsViewModel(channelBus, couponRepository, tabsSource);
            }
            // Any variant other than 0 to 7 lands here; 8 is the only such value a constructor
            // sets.
            default: {
                String orderId = (String) first;
                BitmapPoolHolder refundInputHandler = (BitmapPoolHolder) second;
                Application application = (Application) third;

                return new RefundOrderViewModel(orderId, refundInputHandler, application);
            }
        }
    }
}
