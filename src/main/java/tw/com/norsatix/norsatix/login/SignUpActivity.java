/*
 * Drives the email sign-up screen. onCreate attaches the binding, styles the status bar and
 * toolbar, wires the sign-up button and the outside area, and gives handlers to the AuthViewModel
 * streams and to four LoginViewModel2 streams. The static helpers are dialog steps those handlers
 * can trigger. They share currentDialog: each dismisses whatever it holds before showing and
 * storing a new dialog, so at most one tracked dialog is open. Analytics here is a single
 * screen-view event on each resume.
 */
package tw.com.norsatix.norsatix.login;

import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import app.callbacks.ViewClickHandler;
import app.callback.DelegateHolder;
import app.databinding.SignupActivityBinding;
import app.feature.SignUpAction;
import app.feature.SignUpBindingInflater;
import app.feature.SignUpClickListener;
import app.feature.SignUpObserver;
import app.feature.SignUpResultHandler;
import app.feature.SignUpSupplier;
import app.fetch.BaseActivity;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.search.ui.ToolbarState;
import app.search2.RequestUtils;
import app.ui.resend.AlreadyRegisteredByOldFacebookDialog;
import app.ui.resend.LifecycleDialog;
import app.ui.resend.VerifyCodeDialog;
import app.ui2.CommonUtils;
import app.view.ViewFinder;
import jb.ViewBindingProperty;
import analytics2.AnalyticsTracker;
import accountlogin.AuthViewModel;
import accountlogin.LoginViewModel2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import kotlin.reflect.KProperty;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatDialog;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import androidx.core.view.WindowInsetsControllerCompat;

import app.kotlin.n_2;
import app.kotlin.u_2;

/**
 * Email sign-up screen. It also observes LoginViewModel2, so the social login results and dialogs
 * work here as they do on the login screen.
 */
public final class SignUpActivity extends BaseActivity {
    /**
     * Property reference for the view binding, filled once in the static block and read by
     * getBinding.
     */
    public static final KProperty[] propertyDelegates;
    public androidx.appcompat.app.AlertDialog loadingDialog;
    public AppCompatDialog optionSheet;
    /**
     * Shared by both dialog helpers. Each one dismisses the stored dialog before replacing it.
     */
    public VerifyCodeDialog currentDialog;
    /**
     * This field initializer runs before the constructor body, so the binding delegate exists
     * before any view model delegate or launcher is created.
     */
    public final ViewBindingProperty binding$delegate = CommonUtils.bindViewBinding(this, SignUpBindingInflater.INSTANCE);
    public final ViewModelLazy signUpViewModel$delegate;
    public final jd.j_2 entranceAction$delegate;
    public final ViewModelLazy loginViewModel$delegate;
    public final ActivityResultLauncher loginLauncher;
    public final jd.j_2 statusBarController$delegate;

    static {
        n_2 bindingProperty = new n_2(SignUpActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/SignupActivityBinding;");
        u_2.a.getClass();
        propertyDelegates = new KProperty[]{bindingProperty};
    }

    /**
     * The sign-up view model is an AuthViewModel instance. A separate LoginViewModel2 handles the
     * Facebook and Google flows.
     */
    public SignUpActivity() {
        this.signUpViewModel$delegate = new ViewModelLazy(u_2.a(AuthViewModel.class), new SignUpAction(this, 0), new SignUpSupplier(this, 0), new SignUpAction(this, 1));
        this.entranceAction$delegate = new jd.j_2(new SignUpSupplier(this, 1));
        this.loginViewModel$delegate = new ViewModelLazy(u_2.a(LoginViewModel2.class), new SignUpAction(this, 2), new SignUpSupplier(this, 2), new SignUpAction(this, 3));
        // Registered in the constructor so the launcher exists before the activity is started, as
        // AndroidX requires. Results go to a SignUpResultHandler built with this activity and 1.
        this.loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignUpResultHandler(this, 1)::j);
        this.statusBarController$delegate = new jd.j_2(new SignUpSupplier(this, 3));
    }

    /**
     * Replaces any shown dialog with a non-cancelable AlreadyRegisteredByOldFacebookDialog for the
     * email pending in LoginViewModel2. It shows the dialog in the lifecycle scope and stores it
     * for later dismissal.
     */
    public static final void showOldFacebookDialog(SignUpActivity activity) {
        t_2 scope = activity.lifecycleOwner;
        AppCompatDialog previousDialog = activity.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        AlreadyRegisteredByOldFacebookDialog dialog = new AlreadyRegisteredByOldFacebookDialog(activity, scope, activity.getLoginViewModel().pendingEmail, new SignUpSupplier(activity, 4), new SignUpSupplier(activity, 5));
        dialog.setCancelable(false);
        RequestUtils.showLoading(scope, dialog);
        activity.currentDialog = dialog;
    }

    /**
     * Inflates the success layout without a parent and checks its six required children in a fixed
     * order before building any dialog.
     */
    public static final void showSignUpSuccessDialog(SignUpActivity activity) {
        t_2 scope = activity.lifecycleOwner;
        View view = activity.getLayoutInflater()
                .inflate(R.layout.sign_up_success_dialog, null, false);
        // missingId always holds the ID being checked, so the first lookup that fails is the one
        // named in the exception. Example: if checkImage and confirmButton exist but hintText does
        // not, missingId is still R.id.hintText when the nested ifs fall through.
        int missingId = R.id.checkImage;
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.checkImage) != null) {
            missingId = R.id.confirmButton;
            View confirmButton = (TextView) ViewFinder.findChildViewById(view, R.id.confirmButton);
            if (confirmButton != null) {
                missingId = R.id.hintText;
                if ((TextView) ViewFinder.findChildViewById(view, R.id.hintText) != null) {
                    missingId = R.id.messageText;
                    if ((TextView) ViewFinder.findChildViewById(view, R.id.messageText) != null) {
                        missingId = R.id.resendVerifyEmailText;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.resendVerifyEmailText) != null) {
                            missingId = R.id.titleText;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.titleText) != null) {
                                // The layout root must be a CardView, and it becomes the dialog's
                                // content view.
                                CardView root = (CardView) view;
                                AppCompatDialog previousDialog = activity.currentDialog;
                                if (previousDialog != null) {
                                    previousDialog.dismiss();
                                }
                                // The previous dialog is dismissed only once every required view
                                // has been found, so it stays open when the layout is incomplete.
                                LifecycleDialog dialog = new LifecycleDialog(activity, scope, new SignUpSupplier(activity, 6));
                                dialog.setView(root);
                                dialog.setCancelable(false);
                                RequestUtils.showLoading(scope, dialog);
                                activity.currentDialog = dialog;
                                // The confirm button's click handler is attached after the dialog
                                // has been shown and stored.
                                confirmButton.setOnClickListener(new SignUpClickListener(activity, 0));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message carries that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SignupActivityBinding getBinding() {
        return (SignupActivityBinding) this.binding$delegate.getValue(this, propertyDelegates[0]);
    }

    public final LoginViewModel2 getLoginViewModel() {
        return (LoginViewModel2) this.loginViewModel$delegate.getValue();
    }

    public final AuthViewModel getSignUpViewModel() {
        return (AuthViewModel) this.signUpViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, this.getBinding());
        ConstraintLayout root = this.getBinding().rootView;
        WebViewAndDateUtils.applyInsetsListener(root);
        // Light status bar appearance is switched off so the icons contrast with the dark primary
        // color.
        this.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.primary_dark));
        ((WindowInsetsControllerCompat) this.statusBarController$delegate.getValue()).setAppearanceLightStatusBars(false);
        NorsaTixNewToolbar toolbar = this.getBinding().toolbar;
        toolbar.setNavigationState(new NavigationState(this, NavigationIcon.BACK_WHITE, null, 4));
        toolbar.setToolbarState(new ToolbarState(2));
        this.getBinding().signUpButton.setOnClickListener(new SignUpClickListener(this, 1));
        View outsideArea = this.getBinding().outsideArea;
        // Taps on outsideArea go to a ViewClickHandler built with 28 and that same view.
        outsideArea.setOnClickListener(new ViewClickHandler(28, outsideArea));
        // Eight AuthViewModel streams and four LoginViewModel2 streams each get a SignUpObserver
        // built with this activity and its own number from 0 to 11. Each observer is wrapped in a
        // DelegateHolder and passed along with this activity.
        i0_2 data = (i0_2) this.getSignUpViewModel().tokenEvent.getValue();
        data.e(this, new DelegateHolder(new SignUpObserver(this, 3), 23));
        i0_2 data1 = (i0_2) this.getSignUpViewModel().loadingEvent.getValue();
        data1.e(this, new DelegateHolder(new SignUpObserver(this, 0), 23));
        i0_2 data2 = (i0_2) this.getSignUpViewModel().resultEvent.getValue();
        data2.e(this, new DelegateHolder(new SignUpObserver(this, 4), 23));
        i0_2 data3 = (i0_2) this.getSignUpViewModel().errorEvent.getValue();
        data3.e(this, new DelegateHolder(new SignUpObserver(this, 5), 23));
        i0_2 data4 = (i0_2) this.getSignUpViewModel().authEvent.getValue();
        data4.e(this, new DelegateHolder(new SignUpObserver(this, 6), 23));
        i0_2 data5 = (i0_2) this.getSignUpViewModel().navigationEvent.getValue();
        data5.e(this, new DelegateHolder(new SignUpObserver(this, 7), 23));
        i0_2 data6 = (i0_2) this.getSignUpViewModel().paymentEvent.getValue();
        data6.e(this, new DelegateHolder(new SignUpObserver(this, 8), 23));
        i0_2 data7 = (i0_2) this.getLoginViewModel().facebookLoginLiveData.getValue();
        data7.e(this, new DelegateHolder(new SignUpObserver(this, 9), 23));
        i0_2 data8 = (i0_2) this.getLoginViewModel().googleLoginLiveData.getValue();
        data8.e(this, new DelegateHolder(new SignUpObserver(this, 10), 23));
        i0_2 data9 = this.getLoginViewModel().getDialogLiveData();
        data9.e(this, new DelegateHolder(new SignUpObserver(this, 11), 23));
        i0_2 data10 = (i0_2) this.getLoginViewModel().errorToastLiveData.getValue();
        data10.e(this, new DelegateHolder(new SignUpObserver(this, 1), 23));
        i0_2 data11 = (i0_2) this.getSignUpViewModel().unpaidEvent.getValue();
        data11.e(this, new DelegateHolder(new SignUpObserver(this, 2), 23));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen from another activity logs the view
        // again.
        AnalyticsTracker.logScreenView("Email Sign Up Page", null);
    }
}
