/*
 * Holds the state behind the account settings screen and the actions it starts. The constructor
 * stores its injected dependencies and builds one holder per shown value or event, each from
 * TextSupplier or LiveDataSupplier and a numeric index. It then wraps three of those holders as
 * Boolean notification properties addressed through propertyDelegates. Last, it subscribes to the
 * logged-in state and to the login, cart and notification event flows on the view model scope.
 * checkForAppUpdate compares the installed version code with values saved in AppPreferences, and
 * refreshUserData starts a reload coroutine unless a logout is under way or the session is logged
 * out.
 */
package app.account;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.actions.AppPreferences;
import app.actions.CouponRepository;
import app.actions.UserBadgeStore;
import app.android.AndroidUtils;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.cart.events.CartEvent;
import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.fetch.StartStopObserver;
import app.groupbuy.LiveDataProperty;
import logging.ErrorLogger;
import tw.com.norsatix.norsatix.event.user.UserLoginEvent;
import app.settings.NotificationEvent;
import app.user.UserSession;
import app.user.WishlistManager;
import analytics2.AnalyticsTracker;
import image.ImageLoader;
import le.h0_2;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.data.user.UserSyllabus;

public final class SettingViewModel extends BaseViewModel {

    /**
     * Declared as Application but always assigned a NorsaTixApp by the constructor;
     * checkForAppUpdate reads the installed version code from it.
     */
    public final Application application;

    public final RepositoryUpdate getUserSyllabusCase;

    public final RepositoryFetch getUserNotificationSettingCase;

    public final RepositoryFetch sendUserNotificationSettingCase;

    public final RepositoryUpdate sendUserLogoutCase;

    public final UserSession norsaTixUser;

    public final ImageLoader imageLoaderUtilDelegate;

    public final UserBadgeStore userBadge;

    public final EventFlows channelBus;

    /**
     * Source of the stored newest version code and the update flag that checkForAppUpdate
     * combines.
     */
    public final AppPreferences sharePreferenceManager;

    public final CouponRepository remoteConfigManager;

    public final WishlistManager userSubscribeManager;

    public final AnalyticsTracker analyticsManager;

    public final ErrorLogger errorLogger;

    /**
     * Every holder from here through serviceMailEvent is built in the constructor from a supplier
     * and an index. Where this class reads one, its getValue() result is cast to
     * androidx.lifecycle.i0_2.
     */
    public final jd.j_2 appVersionNameDelegate;

    /**
     * Receives the Boolean computed by checkForAppUpdate.
     */
    public final jd.j_2 appUpdateAvailable;

    public final jd.j_2 memberPageNoticeDelegate;

    public final jd.j_2 contactUsInfoDelegate;

    public final jd.j_2 copyrightDelegate;

    public final jd.j_2 loginRequestEvent;

    public final jd.j_2 logoutErrorEvent;

    public final jd.j_2 babyListDelegate;

    public final jd.j_2 logoutEvent;

    public final jd.j_2 newbornDiscountEvent;

    public final jd.j_2 loadingDialogStateDelegate;

    public final jd.j_2 syllabusEventDelegate;

    public final jd.j_2 couponHintDelegate;

    public final jd.j_2 couponAmountDelegate;

    /**
     * Read through getDiscussionNotificationLiveData, and its value is wrapped by
     * discussionNotificationEnable.
     */
    public final jd.j_2 discussionNotificationDelegate;

    /**
     * Its value backs shoppingNotificationEnable; there is no separate shopping holder.
     */
    public final jd.j_2 notificationSettingsDelegate;

    /**
     * Its value backs notificationSettingVisible.
     */
    public final jd.j_2 notificationSettingVisibleDelegate;

    public final jd.j_2 editProfileEvent;

    public final jd.j_2 browsedEvent;

    public final jd.j_2 nicknameDelegate;

    public final jd.j_2 unpaidOrderCountDelegate;

    public final jd.j_2 preparingOrderCountDelegate;

    public final jd.j_2 deliveredOrderCountDelegate;

    public final jd.j_2 unreviewedOrderCountDelegate;

    public final jd.j_2 genderAndBabyStateDelegate;

    public final jd.j_2 avatarDelegate;

    public final jd.j_2 couponBadgeDelegate;

    public final jd.j_2 subscribeCountDelegate;

    public final jd.j_2 replenishmentBadgeDelegate;

    public final jd.j_2 cashBadgeDelegate;

    public final jd.j_2 userIdDelegate;

    public final jd.j_2 loggedInDelegate;

    public final jd.j_2 loadStateDelegate;

    public final jd.j_2 serviceMailEvent;

    /**
     * Wraps SyllabusHandler case 0, which is built with this view model.
     */
    public final StartStopObserver lifecycleObserver;

    /**
     * Accessed through propertyDelegates[0] and built over notificationSettingsDelegate's value
     * with Boolean.FALSE.
     */
    public final LiveDataProperty shoppingNotificationEnable;

    /**
     * Accessed through propertyDelegates[1] and built over the discussion live data with
     * Boolean.FALSE.
     */
    public final LiveDataProperty discussionNotificationEnable;

    /**
     * Accessed through propertyDelegates[2]. It is the only one of the three wrappers given
     * Boolean.TRUE instead of Boolean.FALSE.
     */
    public final LiveDataProperty notificationSettingVisible;
    public UserSyllabus userSyllabus;
    public boolean isFirstLoad;
    public boolean isUpdateChecked;
    /**
     * While true, refreshUserData starts no reload.
     */
    public boolean isLoggingOut;
    public boolean isNotificationSettingLoaded;
    public boolean isUserLoading;
    // Property references backing the three notification setting delegates.
    public static final kotlin.reflect.KProperty[] propertyDelegates;

    static {
        // Array order is relied on: index 0 is the shopping property, 1 is discussion and 2 is
        // visibility. The accessor methods below pick entries by these fixed indices, so
        // reordering the array would pair a wrapper with the wrong property reference.
        xd.l shoppingProperty = new xd.l(SettingViewModel.class, "_isShoppingNotificationEnable",
                "get_isShoppingNotificationEnable()Ljava/lang/Boolean;");
        xd.u_2.a.getClass();
        propertyDelegates = new kotlin.reflect.KProperty[]{shoppingProperty,
                new xd.l(SettingViewModel.class, "_isDiscussionNotificationEnable",
                "get_isDiscussionNotificationEnable()Ljava/lang/Boolean;"),
                new xd.l(SettingViewModel.class, "_isNotificationSettingVisible",
                "get_isNotificationSettingVisible()Ljava/lang/Boolean;")};
    }

    /**
     * Takes fourteen dependencies, which SettingViewModelFactory passes in this same order.
     */
    public SettingViewModel(NorsaTixApp application, RepositoryUpdate getUserSyllabusCase, RepositoryFetch getUserNotificationSettingCase, RepositoryFetch sendUserNotificationSettingCase, RepositoryUpdate sendUserLogoutCase, UserSession norsaTixUser, ImageLoader imageLoaderUtilDelegate, UserBadgeStore userBadge, EventFlows channelBus, AppPreferences sharePreferenceManager, CouponRepository remoteConfigManager, WishlistManager userSubscribeManager, AnalyticsTracker analyticsManager, ErrorLogger errorLogger) {
        xd.j_2.f("application", application);
        xd.j_2.f("getUserSyllabusCase", getUserSyllabusCase);
        xd.j_2.f("getUserNotificationSettingCase", getUserNotificationSettingCase);
        xd.j_2.f("sendUserNotificationSettingCase", sendUserNotificationSettingCase);
        xd.j_2.f("sendUserLogoutCase", sendUserLogoutCase);
        xd.j_2.f("norsaTixUser", norsaTixUser);
        xd.j_2.f("imageLoaderUtilDelegate", imageLoaderUtilDelegate);
        xd.j_2.f("userBadge", userBadge);
        xd.j_2.f("channelBus", channelBus);
        xd.j_2.f("sharePreferenceManager", sharePreferenceManager);
        xd.j_2.f("remoteConfigManager", remoteConfigManager);
        xd.j_2.f("userSubscribeManager", userSubscribeManager);
        xd.j_2.f("analyticsManager", analyticsManager);
        xd.j_2.f("errorLogger", errorLogger);
        this.application = application;
        this.getUserSyllabusCase = getUserSyllabusCase;
        this.getUserNotificationSettingCase = getUserNotificationSettingCase;
        this.sendUserNotificationSettingCase = sendUserNotificationSettingCase;
        this.sendUserLogoutCase = sendUserLogoutCase;
        this.norsaTixUser = norsaTixUser;
        this.imageLoaderUtilDelegate = imageLoaderUtilDelegate;
        this.userBadge = userBadge;
        this.channelBus = channelBus;
        this.sharePreferenceManager = sharePreferenceManager;
        this.remoteConfigManager = remoteConfigManager;
        this.userSubscribeManager = userSubscribeManager;
        this.analyticsManager = analyticsManager;
        this.errorLogger = errorLogger;
        // TextSupplier gets this view model plus an index, while LiveDataSupplier gets only an
        // index. Indices are not in field order; for example, nicknameDelegate uses 2 and
        // appUpdateAvailable uses 3.
        this.appVersionNameDelegate = new jd.j_2(new TextSupplier(this, 0));
        this.appUpdateAvailable = new jd.j_2(new LiveDataSupplier(3));
        this.memberPageNoticeDelegate = new jd.j_2(new LiveDataSupplier(11));
        this.contactUsInfoDelegate = new jd.j_2(new LiveDataSupplier(16));
        this.copyrightDelegate = new jd.j_2(new TextSupplier(this, 5));
        this.loginRequestEvent = new jd.j_2(new LiveDataSupplier(18));
        this.logoutErrorEvent = new jd.j_2(new LiveDataSupplier(19));
        this.babyListDelegate = new jd.j_2(new LiveDataSupplier(20));
        this.logoutEvent = new jd.j_2(new LiveDataSupplier(21));
        this.newbornDiscountEvent = new jd.j_2(new LiveDataSupplier(22));
        this.loadingDialogStateDelegate = new jd.j_2(new LiveDataSupplier(10));
        this.syllabusEventDelegate = new jd.j_2(new LiveDataSupplier(17));
        this.couponHintDelegate = new jd.j_2(new TextSupplier(this, 6));
        this.couponAmountDelegate = new jd.j_2(new LiveDataSupplier(23));
        this.discussionNotificationDelegate = new jd.j_2(new LiveDataSupplier(24));
        this.notificationSettingsDelegate = new jd.j_2(new LiveDataSupplier(25));
        this.notificationSettingVisibleDelegate = new jd.j_2(new LiveDataSupplier(26));
        this.editProfileEvent = new jd.j_2(new LiveDataSupplier(27));
        this.browsedEvent = new jd.j_2(new LiveDataSupplier(28));
        this.nicknameDelegate = new jd.j_2(new LiveDataSupplier(2));
        this.unpaidOrderCountDelegate = new jd.j_2(new LiveDataSupplier(4));
        this.preparingOrderCountDelegate = new jd.j_2(new LiveDataSupplier(5));
        this.deliveredOrderCountDelegate = new jd.j_2(new LiveDataSupplier(6));
        this.unreviewedOrderCountDelegate = new jd.j_2(new LiveDataSupplier(7));
        this.genderAndBabyStateDelegate = new jd.j_2(new LiveDataSupplier(8));
        this.avatarDelegate = new jd.j_2(new LiveDataSupplier(9));
        this.couponBadgeDelegate = new jd.j_2(new TextSupplier(this, 1));
        this.subscribeCountDelegate = new jd.j_2(new TextSupplier(this, 2));
        this.replenishmentBadgeDelegate = new jd.j_2(new TextSupplier(this, 3));
        this.cashBadgeDelegate = new jd.j_2(new TextSupplier(this, 4));
        this.userIdDelegate = new jd.j_2(new LiveDataSupplier(12));
        this.loggedInDelegate = new jd.j_2(new LiveDataSupplier(13));
        this.loadStateDelegate = new jd.j_2(new LiveDataSupplier(14));
        this.serviceMailEvent = new jd.j_2(new LiveDataSupplier(15));
        this.lifecycleObserver = new StartStopObserver(new SyllabusHandler(this, 0));
        // These three wrappers read notificationSettingsDelegate, the discussion holder and
        // notificationSettingVisibleDelegate. Moving these lines above the holder assignments
        // would dereference still-null fields and throw NullPointerException.
        this.shoppingNotificationEnable = com.bumptech.glide.LiveDataAndSocketHelpers.liveDataProperty((androidx.lifecycle.i0_2) this.notificationSettingsDelegate.getValue(), Boolean.FALSE);
        this.discussionNotificationEnable = com.bumptech.glide.LiveDataAndSocketHelpers.liveDataProperty(getDiscussionNotificationLiveData(), Boolean.FALSE);
        this.notificationSettingVisible = com.bumptech.glide.LiveDataAndSocketHelpers.liveDataProperty((androidx.lifecycle.i0_2) this.notificationSettingVisibleDelegate.getValue(), Boolean.TRUE);
        // Each of the four subscriptions pairs a source with a handler that carries this view
        // model. They come after every assignment, so any field a handler reads is already set.
        // Each is given ViewModelKt.getViewModelScope(this), which androidx cancels when the view
        // model is cleared.
        h0_2.p(new le.n_2(UserSession.loggedInState, new ToggleCoroutine(this, null, 0)), ViewModelKt.getViewModelScope(this));
        h0_2.p(new le.n_2(EventFlows.flowOf(UserLoginEvent.class), new androidx.lifecycle.UiSuspendLambdas(this, null, 3)), ViewModelKt.getViewModelScope(this));
        h0_2.p(new le.n_2(EventFlows.flowOf(CartEvent.class), new FlowCollector(this, null, 0)), ViewModelKt.getViewModelScope(this));
        h0_2.p(new le.n_2(EventFlows.flowOf(NotificationEvent.class), new FlowCollector(this, null, 1)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Casts the discussion holder's value; the constructor uses it to build
     * discussionNotificationEnable.
     */
    public final androidx.lifecycle.i0_2 getDiscussionNotificationLiveData() {
        return (androidx.lifecycle.i0_2) this.discussionNotificationDelegate.getValue();
    }

    /**
     * Takes the view model as an argument and reads through propertyDelegates[1], the same
     * reference that setDiscussionNotificationEnable writes with.
     */
    public static final Boolean getDiscussionNotificationEnable(SettingViewModel viewModel) {
        return (Boolean) viewModel.discussionNotificationEnable.getValue(propertyDelegates[1], viewModel);
    }

    /**
     * Reads through propertyDelegates[0], matching setShoppingNotificationEnable.
     */
    public static final Boolean getShoppingNotificationEnable(SettingViewModel viewModel) {
        return (Boolean) viewModel.shoppingNotificationEnable.getValue(propertyDelegates[0], viewModel);
    }

    public final void setDiscussionNotificationEnable(Boolean bool) {
        this.discussionNotificationEnable.setValue(propertyDelegates[1], bool);
    }

    public final void setNotificationSettingVisible(Boolean bool) {
        this.notificationSettingVisible.setValue(propertyDelegates[2], bool);
    }

    public final void setShoppingNotificationEnable(Boolean bool) {
        this.shoppingNotificationEnable.setValue(propertyDelegates[0], bool);
    }

    /**
     * Derives one Boolean from three inputs: the installed version code, the stored newest code
     * and the stored update flag. The result is handed to the appUpdateAvailable holder.
     */
    public final void checkForAppUpdate() {
        long appVersionCode = AndroidUtils.getAppVersionCode(this.application);
        AppPreferences appPreferences = this.sharePreferenceManager;
        appPreferences.getClass();
        int newestVersionCode = AppPreferences.openPrefs(appPreferences).getInt("key.newest.app.version.code", 0);
        androidx.lifecycle.i0_2 updateLiveData = (androidx.lifecycle.i0_2) this.appUpdateAvailable.getValue();
        boolean updateAvailable = true;
        // Both conditions must hold for true. For example, installed 120, stored 125 and flag true
        // gives true, while stored 120 or flag false gives false. With 0 passed as the default, a
        // missing newest code never exceeds a positive installed code.
        if (newestVersionCode <= appVersionCode || !AppPreferences.openPrefs(appPreferences).getBoolean("keyUpdateAvailable", false)) {
            updateAvailable = false;
        }
        updateLiveData.k(updateAvailable);
    }

    public final void refreshUserData() {
        // Both guards must pass. During a logout, or once the session reports logged out, nothing
        // is launched. Otherwise SettingsLoadCoroutine case 7 is started with this view model on
        // the view model scope.
        if (!this.isLoggingOut && !UserSession.isLoggedOut()) {
            ie.b0_2.q(ViewModelKt.getViewModelScope(this), null, null, new SettingsLoadCoroutine(this, null, 7), 3);
        }
    }
}
