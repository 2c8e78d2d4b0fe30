/*
 * Drives the login entrance screen. It attaches a view binding, styles the status bar and toolbar,
 * and places a login panel and a sign-up panel side by side, with starting offsets set by the
 * init-state extra. Streams from LoginViewModel2 and AppConfigViewModel get handlers in onCreate.
 * The static helpers below are the steps those handlers can reach: showing account dialogs or
 * finishing the flow. The dialog helpers share currentDialog, and each one dismisses whatever it
 * holds before showing and storing a new dialog. Entrance and screen analytics are sent from
 * onCreate, onResume and the panel animation.
 */
package tw.com.norsatix.norsatix.login;

import app.actions.AppPreferences;
import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import app.callback.BackPressHandler;
import app.callback.CoroutineTask;
import app.callback.DelegateHolder;
import app.callback.SuspendBlock;
import app.click.ClickDispatcher;
import app.layout.ColorStateUtil;
import app.databinding.LoginActivityBinding;
import app.deeplink.ObjectFactory;
import app.feature.LoginBindingInflater;
import app.feature.LoginClickListener;
import app.feature.LoginEventObserver;
import app.feature.LoginInitState;
import app.feature.LoginResultHandler;
import app.feature.LoginStartupAction;
import app.feature.LoginStateSupplier;
import app.fetch.BaseActivity;
import app.link.ActionObj;
import app.login.LoginType;
import app.search.ui.MenuState;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.search.ui.ToolbarState;
import app.search2.RequestUtils;
import app.tracking.TrackingPaymentAction;
import app.ui.resend.AlreadyRegisteredByOldFacebookDialog;
import app.ui.resend.AlreadyRegisteredDialog;
import app.ui.resend.MergeAccountDialog;
import app.ui2.CommonUtils;
import app.util2.ViewUtils;
import app.view.ViewFinder;
import jb.ViewBindingProperty;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import accountlogin.AppConfigViewModel;
import accountlogin.LoginViewModel2;
import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

import kotlin.reflect.KProperty;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import dispatch.b0_2;
import androidx.appcompat.app.AppCompatDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import androidx.core.view.WindowInsetsControllerCompat;

import app.kotlin.n_2;
import app.kotlin.u_2;

public final class LoginActivity extends BaseActivity {
    /**
     * Holds the property reference for the view binding. getBinding passes entry 0 to the binding
     * delegate, so the static block fills it before any instance can read its binding.
     */
    public static final KProperty[] propertyDelegates;
    public final jd.j_2 statusBarController$delegate;
    /**
     * Guards playEntranceAnimation so the panel slide runs at most once. onCreate presets it for
     * the email-login start state, where the panels already sit in their end positions.
     */
    public boolean animationStarted;
    /**
     * Dialog last shown by one of the dialog helpers. Each helper dismisses it, when non-null,
     * before storing its own dialog here.
     */
    public AppCompatDialog currentDialog;
    public androidx.appcompat.app.AlertDialog loadingDialog;
    public AppCompatDialog optionSheet;
    public final ViewBindingProperty binding$delegate;
    public final ViewModelLazy loginViewModel$delegate;
    public final ViewModelLazy appConfigViewModel$delegate;
    public final jd.j_2 entranceAction$delegate;
    /**
     * Registered in the constructor because AndroidX requires registration before the activity is
     * started. Results go to a LoginResultHandler built with this activity and 1.
     */
    public final ActivityResultLauncher loginLauncher;
    public final LoginResultHandler menuListener;
    public final BackPressHandler backPressedCallback;
    static {
        n_2 bindingProperty = new n_2(LoginActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/LoginActivityBinding;");
        u_2.a.getClass();
        propertyDelegates = new KProperty[]{bindingProperty};
    }
    /**
     * Both ViewModelLazy fields create their view models on first getValue, not here, so the
     * activity can be constructed before it has a ViewModel store.
     */
    public LoginActivity() {
        this.loginViewModel$delegate = new ViewModelLazy(u_2.a(LoginViewModel2.class), new LoginStateSupplier(this, 0), new LoginStartupAction(this, 5), new LoginStateSupplier(this, 1));
        this.appConfigViewModel$delegate = new ViewModelLazy(u_2.a(AppConfigViewModel.class), new LoginStateSupplier(this, 2), new ObjectFactory(28), new LoginStateSupplier(this, 3));
        this.entranceAction$delegate = new jd.j_2(new LoginStartupAction(this, 6));
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 1)::j);
        this.loginLauncher = launcher;
        this.binding$delegate = CommonUtils.bindViewBinding(this, LoginBindingInflater.INFLATER);
        this.statusBarController$delegate = new jd.j_2(new LoginStartupAction(this, 7));
        this.menuListener = new LoginResultHandler(this, 2);
        this.backPressedCallback = new BackPressHandler(5, this);
    }
    /**
     * Builds a non-cancelable MergeAccountDialog for the message, using the login type currently
     * held by LoginViewModel2. It shows the dialog through RequestUtils.showLoading with the
     * activity's lifecycle scope and keeps it in currentDialog so the next helper can dismiss it.
     */
    public static final void showMergeAccountDialog(LoginActivity activity, String message) {
        AppCompatDialog previousDialog = activity.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        MergeAccountDialog dialog = new MergeAccountDialog(activity, activity.lifecycleOwner, message, activity.getLoginViewModel().loginType, new LoginStartupAction(activity, 3), new LoginStartupAction(activity, 4));
        dialog.setCancelable(false);
        t_2 scope = activity.lifecycleOwner;
        RequestUtils.showLoading(scope, dialog);
        activity.currentDialog = dialog;
    }
    /**
     * Same replace-then-show pattern as showMergeAccountDialog, but it builds an
     * AlreadyRegisteredByOldFacebookDialog around the view model's pendingEmail.
     */
    public static final void showOldFacebookDialog(LoginActivity activity) {
        t_2 scope = activity.lifecycleOwner;
        AppCompatDialog previousDialog = activity.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        AlreadyRegisteredByOldFacebookDialog dialog = new AlreadyRegisteredByOldFacebookDialog(activity, scope, activity.getLoginViewModel().pendingEmail, new LoginStartupAction(activity, 8), new LoginStartupAction(activity, 9));
        dialog.setCancelable(false);
        RequestUtils.showLoading(scope, dialog);
        activity.currentDialog = dialog;
    }
    /**
     * Ends the login flow with RESULT_OK, which is -1. If the launching intent carries an
     * ActionObj under key_destination_action with a non-null actionUrl, LinkRouter opens that URL
     * before the finish. With no extra, or with a null URL, the activity only finishes.
     */
    public static final void onLoginCompleted(LoginActivity activity) {
        Intent intent = activity.getIntent();
        // API 33 and later use the typed overload of getParcelableExtra. Older versions only have
        // the untyped one, which is why the result is cast.
        ActionObj destination = (ActionObj) (Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra("key_destination_action", ActionObj.class)
                : intent.getParcelableExtra("key_destination_action"));
        if (destination != null) {
            String actionUrl = destination.actionUrl;
            if (actionUrl != null) {
                LinkRouter.openUrl(activity, actionUrl, false, false, null);
            }
        }
        activity.setResult(-1);
        activity.finish();
    }
    /**
     * Same as showMergeAccountDialog except for two things: the login type comes from the caller
     * rather than from LoginViewModel2, and different LoginStartupAction numbers are wired to the
     * two dialog callbacks.
     */
    public static final void showAlreadyRegisteredDialog(LoginActivity activity, LoginType loginType, String message) {
        AppCompatDialog previousDialog = activity.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        MergeAccountDialog dialog = new MergeAccountDialog(activity, activity.lifecycleOwner, message, loginType, new LoginStartupAction(activity, 0), new LoginStartupAction(activity, 1));
        dialog.setCancelable(false);
        t_2 scope = activity.lifecycleOwner;
        RequestUtils.showLoading(scope, dialog);
        activity.currentDialog = dialog;
    }
    public final LoginActivityBinding getBinding() {
        return (LoginActivityBinding)this.binding$delegate.getValue(this, propertyDelegates[0]);
    }
    public final LoginViewModel2 getLoginViewModel() {
        return (LoginViewModel2)this.loginViewModel$delegate.getValue();
    }
    /**
     * Slides both panels left with 300 ms linear animations started in the lifecycle scope. The
     * login panel moves from its current offset to minus the screen width, and the sign-up panel
     * moves from its offset to zero. Example: on a 1080 px wide screen, onCreate's default case
     * puts the sign-up panel at 1080. After the slide the login panel sits at -1080, fully off the
     * left edge, and the sign-up panel covers the screen.
     */
    public final void playEntranceAnimation() {
        float screenWidth;
        if (!this.animationStarted) {
            this.animationStarted = true;
            screenWidth = ColorStateUtil.screenWidth(this);
            ConstraintLayout loginPanel = this.getBinding().loginPanel;
            LinearInterpolator linear = new LinearInterpolator();
            Float translationX = this.getBinding().loginPanel.getTranslationX();
            ViewPropertyAnimation loginPanelAnimation = new ViewPropertyAnimation(loginPanel, AnimatedProperty.TRANSLATION_X, translationX, -screenWidth, 300, linear, null);
            t_2 scope = this.lifecycleOwner;
            AnimationRegistry.startAnimation(scope, loginPanelAnimation, 0);
            ConstraintLayout signUpPanel = this.getBinding().signUpPanel;
            LinearInterpolator linear2 = new LinearInterpolator();
            Float translationX2 = this.getBinding().signUpPanel.getTranslationX();
            AnimationRegistry.startAnimation(scope, 
                new ViewPropertyAnimation(signUpPanel, AnimatedProperty.TRANSLATION_X, translationX2, 0.0F, 300, linear2, null), 0);
            String str = this.animationStarted?"Email Login Page":"Login Main Page";
            AnalyticsTracker.logScreenViewed(str, null);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is attached before any other setup, since every later step reaches views
        // through getBinding.
        ActivityBinder.bind(this, this.getBinding());
        WebViewAndDateUtils.applyInsetsListener(this.getBinding().rootView);
        // Passing the activity as owner ties the back callback to this activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        // Light status bar appearance is switched off so the status bar icons contrast with the
        // dark primary color.
        this.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.primary_dark));
        ((WindowInsetsControllerCompat)this.statusBarController$delegate.getValue()).setAppearanceLightStatusBars(false);
        NorsaTixNewToolbar toolbar = this.getBinding().toolbar;
        toolbar.setScreenPath(new ObjectFactory(29));
        toolbar.setNavigationState(new NavigationState(this, NavigationIcon.BACK_WHITE, null, 4));
        toolbar.setToolbarState(new ToolbarState(2));
        View actionButton = this.getBinding().actionButton;
        actionButton.setOnClickListener(new ClickDispatcher(actionButton, 22, this));
        this.getBinding().loginButton.setOnClickListener(new LoginClickListener(this, 6));
        ViewUtils.makeVisible(this.getBinding().signUpPanel);
        // The key_init_state extra is used as an index into LoginInitState.states. With no extra,
        // the index is 0.
        LoginInitState initState = (LoginInitState) LoginInitState.states.get(this.getIntent().getIntExtra("key_init_state", 0));
        // EMAIL_LOGIN starts where the entrance animation would end. The flag is preset so the
        // animation cannot run, the login panel is pushed one screen width to the left, and the
        // login menu is added to the toolbar. Any other state parks the sign-up panel one screen
        // width to the right, ready to slide in.
        switch (initState) {
            case EMAIL_LOGIN:
                this.animationStarted = true;
                this.getBinding().loginPanel.setTranslationX(-((float) ColorStateUtil.screenWidth(this)));
                this.getBinding().toolbar.setMenuState(new MenuState(R.menu.menu_login, this.menuListener, null, 4));
                break;
            default:
                this.getBinding().signUpPanel.setTranslationX(ColorStateUtil.screenWidth(this));
                break;
        }
        // Each stream below gets a LoginEventObserver built with this activity and its own number,
        // wrapped in a DelegateHolder and passed along with this activity.
        ViewModelLazy appConfig = this.appConfigViewModel$delegate;
        i0_2 configEvent = (i0_2) ((AppConfigViewModel) appConfig.getValue()).configEvent.getValue();
        configEvent.e(this, new DelegateHolder(new LoginEventObserver(this, 11), 22));
        i0_2 data = (i0_2) this.getLoginViewModel().facebookLoginLiveData.getValue();
        data.e(this, new DelegateHolder(new LoginEventObserver(this, 2), 22));
        i0_2 data2 = (i0_2) this.getLoginViewModel().googleLoginLiveData.getValue();
        data2.e(this, new DelegateHolder(new LoginEventObserver(this, 3), 22));
        i0_2 data3 = (i0_2) this.getLoginViewModel().loginEventLiveData.getValue();
        data3.e(this, new DelegateHolder(new LoginEventObserver(this, 4), 22));
        i0_2 data4 = this.getLoginViewModel().getNavigationLiveData();
        data4.e(this, new DelegateHolder(new LoginEventObserver(this, 0), 22));
        i0_2 data5 = this.getLoginViewModel().getDialogLiveData();
        data5.e(this, new DelegateHolder(new LoginEventObserver(this, 5), 22));
        i0_2 data6 = (i0_2) this.getLoginViewModel().mergeLiveData.getValue();
        data6.e(this, new DelegateHolder(new LoginEventObserver(this, 6), 22));
        i0_2 data7 = (i0_2) this.getLoginViewModel().mergeAccountLiveData.getValue();
        data7.e(this, new DelegateHolder(new LoginEventObserver(this, 7), 22));
        i0_2 data8 = (i0_2) this.getLoginViewModel().loginErrorLiveData.getValue();
        data8.e(this, new DelegateHolder(new LoginEventObserver(this, 8), 22));
        i0_2 data9 = (i0_2) this.getLoginViewModel().loginFailLiveData.getValue();
        data9.e(this, new DelegateHolder(new LoginEventObserver(this, 9), 22));
        i0_2 data10 = (i0_2) this.getLoginViewModel().accountBindingLiveData.getValue();
        data10.e(this, new DelegateHolder(new LoginEventObserver(this, 10), 22));
        i0_2 data11 = (i0_2) this.getLoginViewModel().errorToastLiveData.getValue();
        data11.e(this, new DelegateHolder(new LoginEventObserver(this, 1), 22));
        i0_2 data12 = (i0_2) ((AppConfigViewModel) appConfig.getValue()).prefsEvent.getValue();
        data12.e(this, new DelegateHolder(new LoginEventObserver(this, 12), 22));
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        String entranceAction = (String) this.entranceAction$delegate.getValue();
        // UTM parameters come from the last opened deep link, if any
        String deepLink = LinkRouter.getCampaignUrlText();
        Uri uri;
        // A null or empty campaign URL leaves uri null, so all three UTM values stay null and no
        // UTM keys are sent to either tracker.
        if (ViewFinder.isNotNullOrEmpty(deepLink)) {
            uri = Uri.parse(deepLink);
        } else {
            uri = null;
        }
        String utmSource;
        if (uri != null) {
            utmSource = uri.getQueryParameter("utm_source");
        } else {
            utmSource = null;
        }
        String utmMedium;
        if (uri != null) {
            utmMedium = uri.getQueryParameter("utm_medium");
        } else {
            utmMedium = null;
        }
        String utmCampaign;
        if (uri != null) {
            utmCampaign = uri.getQueryParameter("utm_campaign");
        } else {
            utmCampaign = null;
        }
        AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
        // Both analytics targets must be set before this screen is created. If one is missing,
        // onCreate ends here with an exception instead of skipping the event.
        if (amplitudeTarget == null) {
            xd.j_2.o("amplitudeTarget");
            throw null;
        }
        // Only UTM parameters present in the URL are added, and LinkedHashMap keeps their
        // insertion order. Example: a URL ending in ?utm_source=fb&utm_campaign=sale gives
        // Amplitude action, utm_source and utm_campaign. The Firebase bundle gets the same values
        // under action, source and campaign, and neither has a medium key.
        Map properties = new LinkedHashMap<>();
        properties.put("action", entranceAction);
        if (utmSource != null) {
            properties.put("utm_source", utmSource);
        }
        if (utmMedium != null) {
            properties.put("utm_medium", utmMedium);
        }
        if (utmCampaign != null) {
            properties.put("utm_campaign", utmCampaign);
        }
        amplitudeTarget.trackPageEvent("$Login/", "Viewed Login Entrance", properties);
        if (AnalyticsTracker.firebaseTarget == null) {
            xd.j_2.o("firebaseTarget");
            throw null;
        }
        Bundle params = new Bundle();
        params.putString("action", entranceAction);
        if (utmSource != null) {
            params.putString("source", utmSource);
        }
        if (utmMedium != null) {
            params.putString("medium", utmMedium);
        }
        if (utmCampaign != null) {
            params.putString("campaign", utmCampaign);
        }
        FirebaseTracker.logEvent("Viewed Login Entrance", params);
        AppConfigViewModel appConfigViewModel = (AppConfigViewModel) appConfig.getValue();
        jd.j_2 prefsEvent = appConfigViewModel.prefsEvent;
        AppPreferences preferences = appConfigViewModel.sharePreferenceManager;
        // An empty string means no login type was stored. Otherwise LoginType.valueOf turns the
        // stored name into a constant, throwing IllegalArgumentException when no constant matches,
        // and configEvent is then handed null.
        String lastLoginType = AppPreferences.readStringOrEmpty(preferences, "last_login_type");
        // With no stored type, prefsEvent gets null and a SuspendBlock is launched on the IO
        // dispatcher in a scope obtained from the view model. onCreate then returns without
        // touching configEvent.
        if (lastLoginType.length() == 0) {
            ((i0_2) prefsEvent.getValue()).k(null);
            x1.a_2 viewModelScope = y0_2.g(appConfigViewModel);
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
            b0_2.q(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new SuspendBlock(appConfigViewModel, null, 27), 2);
            return;
        }
        ((i0_2) prefsEvent.getValue()).k(LoginType.valueOf(lastLoginType));
        ((i0_2) appConfigViewModel.configEvent.getValue()).k(null);
    }
    @Override
    public final void onResume() {
        // Runs on every resume, not just the first. It logs the /login screen view and then
        // launches a CoroutineTask on GlobalScope with the IO dispatcher, so the task is not
        // cancelled with the activity.
        super.onResume();
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.logScreenView("/login", "登入頁");
        TrackingPaymentAction paymentAction = new TrackingPaymentAction(4);
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        CoroutineTask task = new CoroutineTask("/login", "登入頁", paymentAction, null, 25);
        b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, null, task, 2);
    }
}
