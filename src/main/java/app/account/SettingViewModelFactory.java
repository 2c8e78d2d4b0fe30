/*
 * Builds SettingViewModel instances. The constructor keeps the application and the four repository
 * use cases it is given. It fills the other nine dependencies from static singleton fields read
 * once, when the factory is constructed. The overriding method a passes all fourteen fields, in
 * constructor order, into a new SettingViewModel and never consults the requested class.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.actions.AppPreferences;
import app.actions.CouponRepository;
import app.actions.UserBadgeStore;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.event.EventFlows;
import logging.ErrorLogger;
import app.user.UserSession;
import app.user.WishlistManager;
import analytics2.AnalyticsTracker;
import image.ImageLoader;

import tw.com.norsatix.norsatix.NorsaTixApp;

public final class SettingViewModelFactory extends j1_2 {

    /**
     * Kept as NorsaTixApp, the exact type that SettingViewModel's constructor requires.
     */
    public final NorsaTixApp application;

    public final RepositoryUpdate getUserSyllabusCase;

    public final RepositoryFetch getUserNotificationSettingCase;

    public final RepositoryFetch sendUserNotificationSettingCase;

    public final RepositoryUpdate sendUserLogoutCase;

    public final UserSession norsaTixUser;

    public final ImageLoader imageLoaderUtilDelegate;

    public final UserBadgeStore userBadge;

    public final EventFlows channelBus;

    public final AppPreferences sharePreferenceManager;

    public final CouponRepository remoteConfigManager;

    public final WishlistManager userSubscribeManager;

    public final AnalyticsTracker analyticsManager;

    public final ErrorLogger errorLogger;

    /**
     * The singleton fields are copied from their static fields here. A view model therefore gets
     * whatever instances those fields held when the factory was built, not when the view model is
     * created.
     */
    public SettingViewModelFactory(NorsaTixApp application, RepositoryUpdate getUserSyllabusCase, RepositoryFetch getUserNotificationSettingCase, RepositoryFetch sendUserNotificationSettingCase, RepositoryUpdate sendUserLogoutCase) {
        this.application = application;
        this.getUserSyllabusCase = getUserSyllabusCase;
        this.getUserNotificationSettingCase = getUserNotificationSettingCase;
        this.sendUserNotificationSettingCase = sendUserNotificationSettingCase;
        this.sendUserLogoutCase = sendUserLogoutCase;
        UserSession norsaTixUser = UserSession.INSTANCE;
        this.norsaTixUser = norsaTixUser;
        this.imageLoaderUtilDelegate = ImageLoader.INSTANCE;
        UserBadgeStore instance = UserBadgeStore.instance;
        this.userBadge = instance;
        EventFlows instance2 = EventFlows.INSTANCE;
        this.channelBus = instance2;
        AppPreferences instance3 = AppPreferences.instance;
        this.sharePreferenceManager = instance3;
        CouponRepository instance4 = CouponRepository.INSTANCE;
        this.remoteConfigManager = instance4;
        WishlistManager instance5 = WishlistManager.instance;
        this.userSubscribeManager = instance5;
        AnalyticsTracker instance6 = AnalyticsTracker.instance;
        this.analyticsManager = instance6;
        this.errorLogger = ErrorLogger.INSTANCE;
    }

    /**
     * Each call constructs a fresh SettingViewModel and nothing is cached. Two calls yield two
     * instances, each with its own holders and its own flow subscriptions.
     */
    @Override
    public final ViewModel a(Class cls) {
        // Touching the static field makes sure SettingViewModel's static initializer has run.
        Object keys = SettingViewModel.propertyDelegates;
        NorsaTixApp norsaTixApp = this.application;
        RepositoryUpdate repositoryUpdate = this.getUserSyllabusCase;
        RepositoryFetch repositoryFetch = this.getUserNotificationSettingCase;
        RepositoryFetch repositoryFetch2 = this.sendUserNotificationSettingCase;
        RepositoryUpdate repositoryUpdate2 = this.sendUserLogoutCase;
        UserSession norsaTixUser = this.norsaTixUser;
        ImageLoader imageLoaderUtilDelegate = this.imageLoaderUtilDelegate;
        UserBadgeStore userBadge = this.userBadge;
        EventFlows channelBus = this.channelBus;
        AppPreferences sharePreferenceManager = this.sharePreferenceManager;
        CouponRepository remoteConfigManager = this.remoteConfigManager;
        WishlistManager userSubscribeManager = this.userSubscribeManager;
        AnalyticsTracker analyticsManager = this.analyticsManager;
        ErrorLogger errorLogger = this.errorLogger;
        // Argument order must match SettingViewModel's constructor. The two RepositoryFetch and
        // the two RepositoryUpdate arguments share types, so swapping either pair still compiles
        // but mixes up the use cases.
        return new SettingViewModel(norsaTixApp, repositoryUpdate, repositoryFetch, repositoryFetch2, repositoryUpdate2, norsaTixUser, imageLoaderUtilDelegate, userBadge, channelBus, sharePreferenceManager, remoteConfigManager, userSubscribeManager, analyticsManager, errorLogger);
    }
}
