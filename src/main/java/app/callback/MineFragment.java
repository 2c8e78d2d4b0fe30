/*
 * Shows the member tab: a fragment that connects its views to a shared SettingViewModel and turns
 * taps into tracking calls, view-model events or new screens. The constructor sets up lazy holders
 * for the view model, the view binding and a login launcher. onViewCreated then configures the
 * toolbar, makes this fragment the click listener for 25 views, starts the view model's loads and
 * attaches one observer per piece of view-model state. onClick branches on the tapped view's id;
 * most branches require AnalyticsTracker.firebaseTarget to be set, log an event, then navigate or
 * hand a OneShotValue to an event source that one of those observers handles. Login state is read
 * from UserSession on every tap, not cached here.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.measurement.b4_2;

import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import app.android.AndroidUtils;
import app.account.NotificationSyncCoroutine;
import app.account.SettingViewModel;
import app.account.SettingsLoadCoroutine;
import app.account.ValueLoadBlock;
import app.databinding.FragmentTabMineBinding;
import app.event.EventFlows;
import app.fetch.BaseActivity;
import app.fetch.LayoutFragment;
import tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType;
import app.link.ActionObj;
import app.queue.OneShotValue;
import app.cart.events.FilePath;
import app.search.ui.MenuState;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.tracking.TrackingPaymentAction;
import app.user.UserSession;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import analytics2.TrackingEvent;

import kotlin.NoWhenBranchMatchedException;

import s1.y0_2;

import java.util.Arrays;
import java.util.List;

import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.data.user.UserInfo;
import tw.com.norsatix.norsatix.data.user.UserSyllabus;
import tw.com.norsatix.norsatix.ec.user_terms.UserTermsActivity;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Acts as its own View.OnClickListener, so one onClick serves every view registered in
 * onViewCreated; a view added to that list also needs a matching id branch in onClick, or taps on
 * it do nothing.
 */
public final class MineFragment extends LayoutFragment implements View.OnClickListener {
    /**
     * Holds exactly one KProperty, built in the static block, which getBinding passes to the
     * binding delegate.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public androidx.appcompat.app.AppCompatDialog loadingDialog;
    public final int layoutRes;
    public final ViewModelLazy viewModelLazy;
    public final jb.r_2 bindingDelegate;
    public final jd.j_2 lazyHolder;
    /**
     * Created in the constructor from LoginLauncherFactory with DependencyProvider(4); only the
     * logged-out branch of the soldText tap starts login through it.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> loginLauncher;
    /**
     * MineTabSupplier variant 1, given to the toolbar's NavigationState as the handler for its
     * DRAWER icon in onViewCreated.
     */
    public final MineTabSupplier drawerClickHandler;

    static {
        // Describes getBinding by name and JVM signature; it is the only entry of
        // delegatedProperties.
        xd.n_2 bindingProperty = new xd.n_2(MineFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentTabMineBinding;");
        xd.u_2.a.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[] { bindingProperty };
    }

    /**
     * Builds the lazy holders and delegates; the SettingViewModel itself is first created when
     * getViewModel calls viewModelLazy.getValue.
     */
    public MineFragment() {
        this.layoutRes = tw.com.norsatix.norsatix.R.layout.fragment_tab_mine;
        DependencyProvider factoryProducer = new DependencyProvider(3);
        ProviderLambda fragmentProducer = new ProviderLambda(0, this);
        // fragmentProducer wraps this fragment and ownerProducer wraps fragmentProducer; the Lazy
        // made from them uses LazyThreadSafetyMode.NONE, so the owner lookup is not synchronised,
        // and it is shared by storeProducer and extrasProducer below, so both read from the same
        // owner.
        ProviderLambda ownerProducer = new ProviderLambda(1, fragmentProducer);
        kotlin.Lazy owner = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        kotlin.jvm.internal.ClassReference viewModelClass = xd.u_2.a(SettingViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(owner, 0);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(owner, 1);
        // ViewModelLazy takes the class, store, factory and extras producers in that order; the
        // factory producer is DependencyProvider(3).
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // MineTabBinder.INSTANCE is handed to the binding helper; getBinding later reads through
        // the returned delegate.
        this.bindingDelegate = app.ui2.CommonUtils.bindViewBindingFragment(this, MineTabBinder.INSTANCE);
        MineTabSupplier lazyInitializer = new MineTabSupplier(this, 0);
        // lazyHolder wraps MineTabSupplier variant 0; the three MineTabSupplier instances here are
        // told apart only by that second argument: 0 here, 1 for the drawer handler, 2 for the
        // error view's action.
        this.lazyHolder = new jd.j_2(lazyInitializer);
        this.loginLauncher = tw.com.norsatix.norsatix.result.launcher.LoginLauncherFactory.createLoginLauncher(this, new DependencyProvider(4));
        this.drawerClickHandler = new MineTabSupplier(this, 1);
    }

    /**
     * The delegate is looked up with the only entry of delegatedProperties, which describes
     * getBinding itself.
     */
    public final FragmentTabMineBinding getBinding() {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        return (FragmentTabMineBinding) bindingDelegate.q(this, property);
    }

    /**
     * Every call goes through viewModelLazy, which caches its value, so onClick and all observers
     * set up in onViewCreated work on the same SettingViewModel instance.
     */
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) viewModelLazy.getValue();
    }

    @Override
    public final Integer getLayoutId() {
        // layoutRes is fixed in the constructor to fragment_tab_mine.
        return layoutRes;
    }

    /**
     * Records the member profile screen view. The path and title go to the tracker, a screen-view
     * coroutine is launched, and a FilePath event with the same path is posted.
     */
    @Override
    public final void H() {
        U = true;
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.logScreenView("/member/profile", "會員頁");
        TrackingPaymentAction properties = new TrackingPaymentAction(4);
        kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        CoroutineTask block = new CoroutineTask("/member/profile", "會員頁", properties, null, 25);
        // The screen-view task carries the same path and title as the direct logScreenView call
        // and runs on the IO dispatcher in GlobalScope, so it is not cancelled when this fragment
        // goes away.
        ie.b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, null, block, 2);
        EventFlows events = EventFlows.INSTANCE;
        EventFlows.post(new FilePath("/member/profile"));
    }

    @Override
    public final void onViewCreated(View view) {
        xd.j_2.f("view", view);
        // The same q() result is used as the owner for every observer attached at the end of this
        // method.
        y0_2 q = q();
        q.c();
        q.s.addObserver(getViewModel().lifecycleObserver);

        NorsaTixNewToolbar new_toolbar = getBinding().toolbar;
        new_toolbar.setScreenPath(new DependencyProvider(5));
        new_toolbar.setCoroutineScope(getLifecycleOwner());
        new_toolbar.setMenuState(new MenuState(
                tw.com.norsatix.norsatix.R.menu.menu_member,
                null,
                null,
                6
        ));

        // Whatever requireActivity() returns must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        // The cast just above must succeed before this is built; taps on the DRAWER icon then go
        // to drawerClickHandler.
        NavigationState navigationState = new NavigationState(
                baseActivity,
                NavigationIcon.DRAWER,
                drawerClickHandler
        );
        new_toolbar.setNavigationState(navigationState);

        // These 25 views share this fragment as listener; onClick tells them apart only by
        // comparing ids, so each must keep a distinct id, and each has its own branch there.
        List<View> itemList = Arrays.asList(getBinding().infoLayout,
                getBinding().bottomLayout,
                getBinding().sizeText,
                getBinding().timeText,
                getBinding().warrantyText,
                getBinding().reviewText,
                getBinding().taxText,
                getBinding().priceLayout,
                getBinding().tagLayout,
                getBinding().couponLayout,
                getBinding().titleText,
                getBinding().shippingLayout,
                getBinding().switchTwo,
                getBinding().switchOne,
                getBinding().sellerText,
                getBinding().brandLabelText,
                getBinding().favoriteLayout,
                getBinding().stockText,
                getBinding().countText,
                getBinding().sellerNameText,
                getBinding().brandText,
                getBinding().extraText,
                getBinding().shareLayout,
                getBinding().soldText,
                getBinding().babyEditButton);

        for (View item : itemList) {
            item.setOnClickListener(this);
        }

        // errorView gets MineTabSupplier variant 2 for its action button and is then handed to
        // stateView as its error retry view, so the two are linked.
        getBinding().errorView.setOnActionClickListener(new MineTabSupplier(this, 2));

        getBinding().stateView.setErrorRetryView(getBinding().errorView);

        // checkForAppUpdate runs first; then two ValueLoadBlock coroutines are started for the
        // view model, variant 1 before variant 0. All three run again each time onViewCreated
        // runs, for example when the view is recreated.
        SettingViewModel value = getViewModel();
        value.checkForAppUpdate();
        ie.b0_2.q(androidx.lifecycle.y0_2.g(value), null, null, new ValueLoadBlock(value, null, 1), 3);
        ie.b0_2.q(androidx.lifecycle.y0_2.g(value), null, null, new ValueLoadBlock(value, null, 0), 3);

        // loggedInDelegate is seeded from the session before the observers below are attached, so its
        // observer sees the current state as soon as it is added.
        androidx.lifecycle.i0_2 value1 = (androidx.lifecycle.i0_2) value.loggedInDelegate.getValue();
        value1.k(UserSession.isLoggedIn());
        if (UserSession.isLoggedIn()) {
            // Each load below is skipped once its data is present, userSyllabus set or
            // isNotificationSettingLoaded true, so recreating the view does not refetch it; a
            // logged-out user starts neither load.
            if (value.userSyllabus == null) {
                value.refreshUserData();
            }
            // While isNotificationSettingLoaded is false, taps on either notice switch in onClick are
            // reverted instead of synced.
            if (!value.isNotificationSettingLoaded) {
                ie.b0_2.q(androidx.lifecycle.y0_2.g(value), null, null, new SettingsLoadCoroutine(value, null, 1), 3);
            }
        }

        ((androidx.lifecycle.i0_2) getViewModel().appVersionNameDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 10), 2));
        ((androidx.lifecycle.i0_2) getViewModel().appUpdateAvailable.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 15), 2));
        ((androidx.lifecycle.i0_2) getViewModel().memberPageNoticeDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 16), 2));
        ((androidx.lifecycle.i0_2) getViewModel().contactUsInfoDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 17), 2));
        ((androidx.lifecycle.i0_2) getViewModel().couponHintDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 18), 2));
        ((androidx.lifecycle.i0_2) getViewModel().babyListDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 19), 2));
        ((androidx.lifecycle.i0_2) getViewModel().loggedInDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 20), 2));
        ((androidx.lifecycle.i0_2) getViewModel().nicknameDelegate.getValue()).e(q(), new DelegateHolder(new ProfileUiConsumer(this, 1), 2));
        ((androidx.lifecycle.i0_2) getViewModel().genderAndBabyStateDelegate.getValue()).e(q(), new DelegateHolder(new ProfileUiConsumer(this, 2), 2));
        ((androidx.lifecycle.i0_2) getViewModel().userIdDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 21), 2));
        ((androidx.lifecycle.i0_2) getViewModel().copyrightDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 22), 2));
        ((androidx.lifecycle.i0_2) getViewModel().couponAmountDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 0), 2));
        ((androidx.lifecycle.i0_2) getViewModel().notificationSettingsDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 1), 2));
        // Unlike its neighbours, this source comes from the getDiscussionNotificationLiveData
        // getter instead of a delegate's getValue. All observers here wrap their handler in
        // DelegateHolder with 2; MineObserver variants 0 to 29 and ProfileUiConsumer variants 0 to
        // 3 are each used exactly once, one per source, e.g. variant 24 for loginRequestEvent and
        // 28 for editProfileEvent.
        getViewModel().getDiscussionNotificationLiveData().e(q(), new DelegateHolder(new MineObserver(this, 2), 2));
        ((androidx.lifecycle.i0_2) getViewModel().notificationSettingVisibleDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 3), 2));
        ((androidx.lifecycle.i0_2) getViewModel().syllabusEventDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 23), 2));
        ((androidx.lifecycle.i0_2) getViewModel().loginRequestEvent.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 24), 2));
        ((androidx.lifecycle.i0_2) getViewModel().avatarDelegate.getValue()).e(q(), new DelegateHolder(new ProfileUiConsumer(this, 3), 2));
        ((androidx.lifecycle.i0_2) getViewModel().unpaidOrderCountDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 4), 2));
        ((androidx.lifecycle.i0_2) getViewModel().preparingOrderCountDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 5), 2));
        ((androidx.lifecycle.i0_2) getViewModel().deliveredOrderCountDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 6), 2));
        ((androidx.lifecycle.i0_2) getViewModel().unreviewedOrderCountDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 7), 2));
        ((androidx.lifecycle.i0_2) getViewModel().loadStateDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 8), 2));
        ((androidx.lifecycle.i0_2) getViewModel().loadingDialogStateDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 9), 2));
        ((androidx.lifecycle.i0_2) getViewModel().logoutErrorEvent.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 25), 2));
        ((androidx.lifecycle.i0_2) getViewModel().logoutEvent.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 26), 2));
        ((androidx.lifecycle.i0_2) getViewModel().couponBadgeDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 11), 2));
        ((androidx.lifecycle.i0_2) getViewModel().subscribeCountDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 12), 2));
        ((androidx.lifecycle.i0_2) getViewModel().replenishmentBadgeDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 13), 2));
        ((androidx.lifecycle.i0_2) getViewModel().cashBadgeDelegate.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 14), 2));
        ((androidx.lifecycle.i0_2) getViewModel().newbornDiscountEvent.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 27), 2));
        ((androidx.lifecycle.i0_2) getViewModel().editProfileEvent.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 28), 2));
        ((androidx.lifecycle.i0_2) getViewModel().browsedEvent.getValue()).e(q(), new DelegateHolder(new MineObserver(this, 29), 2));
        ((androidx.lifecycle.i0_2) getViewModel().serviceMailEvent.getValue()).e(q(), new DelegateHolder(new ProfileUiConsumer(this, 0), 2));
    }

    @Override
    public final void onClick(View view) {
        xd.j_2.f("v", view);
        // infoId is read once, while every other id is read from getBinding() at each comparison;
        // branches are tested in order and the first match wins.
        int infoId = getBinding().infoLayout.getId();
        // loginEvent is reused by the logged-out info tap and by the logged-out soldText tap, so
        // both login prompts report the same TrackingEvent.
        TrackingEvent loginEvent = TrackingEvent.CLICK_LOGIN_ON_MEMBER_PAGE;
        // The baby edit button opens the same profile editor, which lists the babies.
        if (view.getId() == infoId || view.getId() == getBinding().babyEditButton.getId()) {
            SettingViewModel value = getViewModel();
            // For a logged-in user the tap is ignored until userSyllabus is loaded. It is
            // read twice, and both its userInfo and its babies list feed the edit event.
            if (UserSession.isLoggedIn()) {
                if (value.userSyllabus == null) {
                    return;
                }
                UserSyllabus value3 = value.userSyllabus;
                xd.j_2.c(value3);
                UserInfo value4 = value3.user;
                UserSyllabus value5 = value.userSyllabus;
                xd.j_2.c(value5);
                Object[] array = value5.babies.toArray(new BabyInfo[0]);
                // babies is copied into a BabyInfo array, so an empty list gives an empty array;
                // the Pair of user and that array is what editProfileEvent carries to MineObserver
                // variant 28.
                kotlin.Pair f_ = new kotlin.Pair(value4, array);
                ((androidx.lifecycle.i0_2) value.editProfileEvent.getValue()).k(new OneShotValue<>(f_));
                // When AnalyticsTracker.firebaseTarget is unset, this branch ends in an exception
                // here, after the edit event has already been handed over; in most other branches
                // the same check comes before any navigation.
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$member/", "Clicked Edit Button", null);
            } else {
                ((androidx.lifecycle.i0_2) value.loginRequestEvent.getValue()).k(new OneShotValue<>(loginEvent));
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$member/", "Clicked Login Button", null);
            }
        } else if (view.getId() == getBinding().bottomLayout.getId()) {
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.selectContentWithPage("$member/", "Clicked Baby Banner", null);
            Context context = requireContext();
            String source;
            // constant default-argument mask; always takes the else branch
            if ((2 & 4) != 0) {
                source = "";
            } else {
                source = "點擊會員頁填月齡";
            }
            UserSession userSession = UserSession.INSTANCE;
            // Logged-in users go straight to BabyEditActivity. Logged-out users always reach
            // LinkRouter.openLogin, since source is the non-empty label, with
            // LoginInitState.NORMAL and an ActionObj made from babyEditPath.
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, BabyEditActivity.class);
                context.startActivity(intent);
            } else if (source.length() > 0) {
                String path = routes.Paths.babyEditPath;
                LinkRouter.openLogin(context, source, app.feature.LoginInitState.NORMAL, new ActionObj(path));
            }

        } else if (view.getId() == getBinding().sizeText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            // The order and my-page branches share one pattern: sample UserSession.isLoggedIn into
            // b1, check firebaseTarget, log with b1, then act, so the event records the login
            // state at tap time. openOrders itself does no login check.
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // Each order shortcut logs its status name with the login flag, then opens the order
            // list filtered to the matching OrderType.
            FirebaseTracker.trackOrder("unpaid", b1);
            openOrders(OrderType.UNPAID);
        } else if (view.getId() == getBinding().timeText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackOrder("preparing", b1);
            openOrders(OrderType.PREPARING);
        } else if (view.getId() == getBinding().warrantyText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackOrder("delivered", b1);
            openOrders(OrderType.DELIVERED);
        } else if (view.getId() == getBinding().reviewText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackOrder("unreviewed", b1);
            openOrders(OrderType.UNREVIEWED);
        } else if (view.getId() == getBinding().taxText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackOrder("canceled", b1);
            // taxText maps to OrderType.CANCELED and the status name "canceled", the last of the
            // five order shortcuts.
            openOrders(OrderType.CANCELED);
        } else if (view.getId() == getBinding().priceLayout.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // Logs under trackMyPage with the key "coupon" and passes a fixed source label to
            // LinkRouter.openCoupons; the tag and coupon layouts below follow the same shape with
            // their own key, label and LinkRouter call.
            FirebaseTracker.trackMyPage("coupon", b1);
            Context context = requireContext();
            String source = "點擊會員頁我的折價券";
            LinkRouter.openCoupons(context, source);
        } else if (view.getId() == getBinding().tagLayout.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackMyPage("cash", b1);
            Context context = requireContext();
            String source = "點擊會員頁我的購物金";
            LinkRouter.openShoppingMoney(context, source);
        } else if (view.getId() == getBinding().couponLayout.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackMyPage("wish-list", b1);
            Context context = requireContext();
            String source = "點擊會員頁追蹤清單";
            LinkRouter.openTrackedLogin(0, context, source);
        } else if (view.getId() == getBinding().titleText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // titleText does not navigate here: it logs and hands Unit through browsedEvent, which
            // MineObserver variant 29 observes.
            FirebaseTracker.trackMyPage("browsed", b1);
            ((androidx.lifecycle.i0_2) getViewModel().browsedEvent.getValue()).k(new OneShotValue<>(kotlin.Unit.INSTANCE));
        } else if (view.getId() == getBinding().shippingLayout.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // The invite tap is the only branch that passes a Bundle to selectContentWithPage,
            // carrying isLoggedIn; all others pass null.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoggedIn", b1);
            FirebaseTracker.selectContentWithPage("$member/", "Clicked Invite Friend Button", bundle);
            Context context = requireContext();
            String source = "點擊會員頁MGM邀請好友";
            LinkRouter.openMemberCenter(context, source);
        } else if (view.getId() == getBinding().switchTwo.getId()) {
            // isChecked is read after the switch has already toggled itself, so it is the state
            // the user chose, and it is logged as the string "true" or "false".
            boolean isChecked = getBinding().switchTwo.isChecked();
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            String action = String.valueOf(isChecked);
            xd.j_2.f("action", action);
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackPushSetting("mall", action, b1);
            SettingViewModel value = getViewModel();
            value.setShoppingNotificationEnable(Boolean.valueOf(isChecked));
            if (UserSession.isLoggedIn()) {
                // Syncing needs isNotificationSettingLoaded to be true. Before that, the toggle is undone
                // instead of sent.
                if (value.isNotificationSettingLoaded) {
                    // NotificationSyncCoroutine variant 1 carries the shopping flag; the
                    // discussion switch below uses variant 0.
                    ie.b0_2.q(androidx.lifecycle.y0_2.g(value), null, null, new NotificationSyncCoroutine(value, isChecked, null, 1), 3);
                } else {
                    value.setShoppingNotificationEnable(Boolean.FALSE);
                }
            } else {
                // Example: a logged-out user turning the shopping notice on has it set to true,
                // then forced back to false, and a loginRequestEvent with
                // CLICK_SHOPPING_NOTICE_ON_MEMBER_PAGE is handed to MineObserver variant 24.
                value.setShoppingNotificationEnable(Boolean.FALSE);
                ((androidx.lifecycle.i0_2) value.loginRequestEvent.getValue()).k(new OneShotValue<>(TrackingEvent.CLICK_SHOPPING_NOTICE_ON_MEMBER_PAGE));
            }
        } else if (view.getId() == getBinding().switchOne.getId()) {
            boolean isChecked = getBinding().switchOne.isChecked();
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            String action = String.valueOf(isChecked);
            xd.j_2.f("action", action);
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // switchOne drives the discussion notice and logs under "qa", while switchTwo drives
            // the shopping notice and logs under "mall".
            FirebaseTracker.trackPushSetting("qa", action, b1);
            SettingViewModel value = getViewModel();
            value.setDiscussionNotificationEnable(Boolean.valueOf(isChecked));
            if (UserSession.isLoggedIn()) {
                if (value.isNotificationSettingLoaded) {
                    ie.b0_2.q(androidx.lifecycle.y0_2.g(value), null, null, new NotificationSyncCoroutine(value, isChecked, null, 0), 3);
                } else {
                    value.setDiscussionNotificationEnable(Boolean.FALSE);
                }
            } else {
                // Same reset as the shopping switch, but the login prompt carries
                // CLICK_DISCUSS_NOTICE_ON_MEMBER_PAGE.
                value.setDiscussionNotificationEnable(Boolean.FALSE);
                ((androidx.lifecycle.i0_2) value.loginRequestEvent.getValue()).k(new OneShotValue<>(TrackingEvent.CLICK_DISCUSS_NOTICE_ON_MEMBER_PAGE));
            }
        } else if (view.getId() == getBinding().sellerText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackCustomerService("faq", b1);
            String faqUrl = "https://support.shop.example/hc/zh-tw";
            LinkRouter.openUrl(requireActivity(), faqUrl, true, false, null);
        } else if (view.getId() == getBinding().brandLabelText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // brandLabelText and stockText open the same chat address but log through different
            // trackers, trackCustomerService and trackSocialMedia, so each intent must be changed
            // on its own.
            FirebaseTracker.trackCustomerService("line", b1);
            Context context = requireContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://line.me/ti/p/@exampleshop"));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (view.getId() == getBinding().favoriteLayout.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackCustomerService("email", b1);
            SettingViewModel value = getViewModel();
            // The mail title and body are built from the view model's application context, not
            // from requireContext.
            Context context = value.application;
            String string = context.getString(tw.com.norsatix.norsatix.R.string.service_mail_title);
            xd.j_2.e("getString(...)", string);
            // Example: a logged-in user gets service_mail_info formatted with five values, device
            // model, system version, app version name, version code and UserSession.userId; a
            // logged-out user gets service_mail_info_no_login with the first four only. Neither
            // string may ask for more values than it is given, or String.format throws.
            boolean loggedIn = UserSession.isLoggedIn();
            String body;
            if (loggedIn) {
                String string1 = context.getString(tw.com.norsatix.norsatix.R.string.service_mail_info);
                xd.j_2.e("getString(...)", string1);
                body = String.format(string1,
                        Arrays.copyOf(new Object[] { LinkRouter.getDeviceModelName(), LinkRouter.getSystemVersionInfo(), AndroidUtils.getAppVersionName(context),
                        Long.valueOf(AndroidUtils.getPackageVersionCode(context, context.getPackageName())), UserSession.userId }, 5));
            } else {
                if (loggedIn) {
                    throw new NoWhenBranchMatchedException();
                }
                String string1 = context.getString(tw.com.norsatix.norsatix.R.string.service_mail_info_no_login);
                xd.j_2.e("getString(...)", string1);
                body = String.format(string1,
                        Arrays.copyOf(new Object[] { LinkRouter.getDeviceModelName(), LinkRouter.getSystemVersionInfo(), AndroidUtils.getAppVersionName(context),
                        Long.valueOf(AndroidUtils.getPackageVersionCode(context, context.getPackageName())) }, 4));
            }
            // The title and body go out as a Pair through serviceMailEvent, observed by
            // ProfileUiConsumer variant 0, so what is done with the mail is decided there.
            androidx.lifecycle.i0_2 mailEvent = (androidx.lifecycle.i0_2) value.serviceMailEvent.getValue();
            kotlin.Pair f_ = new kotlin.Pair(string, body);
            mailEvent.k(new OneShotValue<>(f_));
        } else if (view.getId() == getBinding().stockText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackSocialMedia("line", b1);
            Context context = requireContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://line.me/ti/p/@exampleshop"));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (view.getId() == getBinding().countText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackSocialMedia("line open chat", b1);
            Context context = requireContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://lihi2.com/example"));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (view.getId() == getBinding().sellerNameText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackSocialMedia("instagram", b1);
            Context context = requireContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleshop"));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (view.getId() == getBinding().brandText.getId()) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            UserSession userSession = UserSession.INSTANCE;
            boolean b1 = UserSession.isLoggedIn();
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.trackSocialMedia("facebook", b1);
            Context context = requireContext();
            String str = "com.facebook.katana";
            // Uses the app-scheme page address when the social app's package is installed,
            // otherwise the mobile web page.
            String url = AndroidUtils.isPackageInstalled(context, str) ? "fb://page/000000000000000" : "https://m.facebook.com/exampleshop";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            context.startActivity(intent);
        } else if (view.getId() == getBinding().extraText.getId()) {
            // The terms screen opens with no tracking and no login check.
            Context context = requireContext();
            Intent intent = new Intent(context, UserTermsActivity.class);
            context.startActivity(intent);
        } else if (view.getId() == getBinding().shareLayout.getId()) {
            Context context = requireContext();
            String url2 = "http://play.google.com/store/apps/details?id=com.example.app";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url2));
            String str2 = "com.android.vending";
            // The store package is set only when it is installed; otherwise the intent stays
            // implicit and any handler of the web address may take it.
            if (AndroidUtils.isPackageInstalled(context, str2)) {
                intent.setPackage(str2);
            }
            context.startActivity(intent);
        } else if (view.getId() == getBinding().soldText.getId()) {
            UserSession userSession = UserSession.INSTANCE;
            // soldText acts as logout when logged in and as login otherwise; the logout path
            // starts SettingsLoadCoroutine variant 3, and logoutEvent and logoutErrorEvent are
            // observed by MineObserver variants 26 and 25.
            if (UserSession.isLoggedIn()) {
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$member/", "Clicked Logout Button", null);
                SettingViewModel value = getViewModel();
                ie.b0_2.q(androidx.lifecycle.y0_2.g(value), null, null, new SettingsLoadCoroutine(value, null, 3), 3);
            } else {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$member/", "Clicked Login Button", null);
                // This is the only login path here that passes loginLauncher, the one built in the
                // constructor, together with loginEvent.
                LinkRouter.openLoginFromLauncher(requireContext(), loginLauncher, loginEvent);
            }
        }

    }

    public final void openOrders(OrderType status) {
        // Opens the order list filtered to one status; each caller in onClick logs the tap before
        // calling this.
        LinkRouter.openOrderList(requireContext(), status);
    }

    /**
     * Caps badge text: 150 gives "99+", 99 gives "99", 5 gives "5", and 0 or any negative value
     * gives an empty string.
     */
    public static final String formatBadgeCount(MineFragment fragment, int value) {
        if (value > 99) {
            return "99+";
        }
        return value > 0 ? String.valueOf(value) : "";
    }
}
