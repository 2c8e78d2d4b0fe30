/*
 * Factory that creates one of four view models, picked by which constructor built it. Each
 * constructor fixes kind and fills four generic slots, which a() casts back to the target
 * constructor's parameter types. Kind 0 makes a UrlResolverViewModel, 1 a ShareViewModel, 2 a
 * RefundInputViewModel, and 3 (or any other value) an OrderViewModel. a() never reads modelClass,
 * so the factory must only be asked for the type that matches its kind.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics.FacebookContentTracker;
import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;
import app.actions.CouponRepository;
import app.actions.ShareManager;
import app.veldenor.handlers.ShareViewModel;
import app.flags.FeatureFlags;
import app.order2.OrderViewModel;
import app.order2.RefundInputViewModel;
import usecase.GetMarketCategoryInfoUseCase;
import refund.BitmapPoolHolder;
import review.OrderRequestTask;

public final class ViewModelFactory extends j1_2 {
    public final int kind;
    /**
     * The slots are typed Object because their contents change with kind. The casts in a() must
     * stay in step with each constructor's assignments, or a ClassCastException follows.
     */
    public final Object dependency;
    public final Object extra;
    public final Object handler;
    public final Object source;

    public ViewModelFactory(String path, Application application, GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase) {
        this.kind = 1;
        // The ShareManager singleton fills the extra slot, so callers supply only the path, the
        // application and the use case.
        ShareManager shareManager = ShareManager.instance;
        xd.j_2.f("path", path);
        this.source = path;
        this.handler = application;
        this.dependency = getMarketCategoryInfoUseCase;
        this.extra = shareManager;
    }

    @Override // androidx.lifecycle.j1_2
    public final ViewModel a(Class modelClass) {
        switch (this.kind) {
            case 0:
                // Slot order matches the kind 0 constructor: source holds the session tracker,
                // then the coupon repository, the Facebook tracker and the analytics tracker.
                return new UrlResolverViewModel((SessionTracker) this.source, (CouponRepository) this.handler, (FacebookContentTracker) this.dependency, (AnalyticsTracker) this.extra);
            case 1:
                return new ShareViewModel((String) this.source, (Application) this.handler, (GetMarketCategoryInfoUseCase) this.dependency, (ShareManager) this.extra);
            case 2:
                return new RefundInputViewModel((String) this.source, (BitmapPoolHolder) this.handler, (OrderRequestTask) this.dependency, (Application) this.extra);
            default:
                // Both handler and dependency hold OrderRequestTask objects, so swapping them at
                // construction would not be caught by these casts.
                return new OrderViewModel((String) this.source, (OrderRequestTask) this.handler, (OrderRequestTask) this.dependency, (FeatureFlags) this.extra);
        }
    }

    /**
     * Distinguished from the kind 1 constructor by its parameter types: a BitmapPoolHolder second
     * and an Application last.
     */
    public ViewModelFactory(String orderId, BitmapPoolHolder refundInputHandler, OrderRequestTask refundRepository, Application application) {
        this.kind = 2;
        xd.j_2.f("orderId", orderId);
        xd.j_2.f("refundInputHandler", refundInputHandler);
        this.source = orderId;
        this.handler = refundInputHandler;
        this.dependency = refundRepository;
        this.extra = application;
    }

    /**
     * Three arguments select kind 3, and FeatureFlags.INSTANCE fills the extra slot.
     */
    public ViewModelFactory(String orderId, OrderRequestTask handler, OrderRequestTask dependency) {
        this.kind = 3;
        xd.j_2.f("orderId", orderId);
        this.source = orderId;
        this.handler = handler;
        this.dependency = dependency;
        this.extra = FeatureFlags.INSTANCE;
    }

    /**
     * The single-argument constructor selects kind 0 and fills the other three slots from
     * singletons.
     */
    public ViewModelFactory(SessionTracker entranceTracker) {
        this.kind = 0;
        CouponRepository remoteConfigManager = CouponRepository.INSTANCE;
        FacebookContentTracker facebookAnalyticHelper = FacebookContentTracker.INSTANCE;
        AnalyticsTracker analyticsManager = AnalyticsTracker.instance;
        this.source = entranceTracker;
        this.handler = remoteConfigManager;
        this.dependency = facebookAnalyticHelper;
        this.extra = analyticsManager;
    }
}
