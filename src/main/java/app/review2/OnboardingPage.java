package app.review2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import accountlogin.AppConfigViewModel;
import app.actions.AppPreferences;
import app.actions.CouponRepository;
import app.coroutines.QAPostSearchViewModel;
import app.event.EventFlows;
import app.mall.menu.ShoppingBranchViewModel;
import app.qa.QaPostSource;
import app.user.UserSession;
import forceupdate.ForceUpdateViewModel;
import market.review.ReviewPageFetcher;
import onboarding2.OnboardingViewModel;
import search.SearchKeywordCache;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;
import usecase.GetMarketCategoryInfoUseCase;

/**
 * Creates one of several ViewModels, chosen by the kind set in the constructor. The argument
 * slots are untyped, so create casts each one back to the type its constructor stored.
 */
public final class OnboardingPage extends j1_2 {

    public final int kind;
    public final Object arg0;
    public final Object arg1;

    // Kind 0: the brand review list, for the review id read from the launching intent.
    public OnboardingPage(String reviewId, int kind, ReviewPageFetcher fetcher) {
        this.kind = kind;
        this.arg0 = reviewId;
        this.arg1 = fetcher;
    }

    // Kind 1: the force-update screen, for the exception that sent the user there.
    public OnboardingPage(Application application, int kind, NorsaTixException exception) {
        this.kind = kind;
        this.arg0 = application;
        this.arg1 = exception;
    }

    // Kinds 2 (onboarding) and 3 (app config on the login screen) need only singletons.
    public OnboardingPage(int kind) {
        this.kind = kind;
        this.arg0 = null;
        this.arg1 = null;
    }

    // Kind 4: the shopping branch menus.
    public OnboardingPage(GetMarketCategoryInfoUseCase getShoppingMenusCase) {
        this.kind = 4;
        this.arg0 = getShoppingMenusCase;
        this.arg1 = null;
    }

    // Kind 5: the discussion post search.
    public OnboardingPage(QaPostSource getPostByCursorCase) {
        this.kind = 5;
        this.arg0 = getPostByCursorCase;
        this.arg1 = null;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new ReviewViewModel((String) this.arg0, (ReviewPageFetcher) this.arg1);
            case 1:
                return new ForceUpdateViewModel((Application) this.arg0, (NorsaTixException) this.arg1);
            case 2:
                return new OnboardingViewModel(AppPreferences.instance, UserSession.INSTANCE);
            case 3:
                return new AppConfigViewModel(CouponRepository.INSTANCE, AppPreferences.instance);
            case 4:
                return new ShoppingBranchViewModel((GetMarketCategoryInfoUseCase) this.arg0, SearchKeywordCache.INSTANCE);
            default:
                return new QAPostSearchViewModel((QaPostSource) this.arg0, EventFlows.INSTANCE);
        }
    }
}
