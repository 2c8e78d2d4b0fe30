/*
 * Runs a password-reset screen whose submit button and dialog confirm button both use
 * ForgetPasswordClickListener, while results arrive through LiveData. Two view models come from
 * ViewModelLazy: a SocialLoginViewModel with six observed streams and a LoginViewModel2 with
 * three, each stream handled by a ForgetPasswordEventHandler chosen by an index from 0 to 8.
 * showForgetPasswordDialog keeps its ResendVerifyEmailDialog in activeDialog and dismisses any
 * previous one kept there before showing a new one.
 */
package tw.com.norsatix.norsatix.login;

import app.callback.DelegateHolder;

import app.actions.WebViewAndDateUtils;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.t_2;

import kotlin.reflect.KProperty;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import g9.ActivityBinder;

import app.layout.ColorStateUtil;

import app.deeplink.ObjectFactory;

import androidx.core.content.ContextCompat;

import app.fetch.BaseActivity;

import app.search2.RequestUtils;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

import jb.ViewBindingProperty;

import jd.j_2;

import app.feature.ForgetPasswordBindingInflater;
import app.feature.ForgetPasswordClickListener;
import app.feature.ForgetPasswordEventHandler;
import app.feature.ForgetPasswordLazy;
import app.feature.ForgetPasswordProvider;
import app.feature.ForgetPasswordStateHandler;
import app.feature.ResendVerifyEmailDialog;

import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.search.ui.ToolbarState;

import app.ui2.CommonUtils;

import app.ui.resend.AlreadyRegisteredDialog;

import accountlogin.LoginViewModel2;
import accountlogin.SocialLoginViewModel;

import app.databinding.ForgetPasswordActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;


import androidx.core.view.WindowInsetsControllerCompat;

import app.kotlin.PropertyReference1Impl;
import app.kotlin.Reflection;

import analytics2.AnalyticsTracker;

public final class ForgetPasswordActivity extends BaseActivity {
    // Property metadata used to resolve the delegated binding.
    public static final KProperty[] $$delegatedProperties;

    public final ViewBindingProperty binding;
    /**
     * Set by showForgetPasswordDialog to the dialog it shows. The next call to that method
     * dismisses it first.
     */
    public ResendVerifyEmailDialog activeDialog;

    /**
     * SocialLoginViewModel is built on the first getViewModel call and the same instance is
     * returned afterwards. ForgetPasswordLazy 0 is the store producer, ObjectFactory the factory
     * and ForgetPasswordLazy 1 the extras producer.
     */
    public final ViewModelLazy socialLoginLazy;

    public final j_2 dialogLazy;

    /**
     * LoginViewModel2 is built the same way, with ForgetPasswordProvider 2 as factory and
     * ForgetPasswordLazy 2 and 3 for store and extras. It backs the Facebook, Google and dialog
     * observers.
     */
    public final ViewModelLazy resetViewModel;

    /**
     * Read in onCreate as the WindowInsetsControllerCompat that sets the status bar's light
     * appearance.
     */
    public final j_2 statusBarLazy;
    public AlertDialog dialog;

    /**
     * Activities started through it report their result to ForgetPasswordStateHandler 0.
     */
    public final ActivityResultLauncher permissionLauncher;
    public AlreadyRegisteredDialog helper;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ForgetPasswordActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ForgetPasswordActivityBinding;");
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ForgetPasswordActivity() {
        ForgetPasswordBindingInflater forgetPasswordBindingInflater = ForgetPasswordBindingInflater.INFLATOR;
        this.binding = CommonUtils.bindViewBinding(this, forgetPasswordBindingInflater);

        ObjectFactory factoryProducer = new ObjectFactory(27);
        this.socialLoginLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SocialLoginViewModel.class), new ForgetPasswordLazy(this, 0), factoryProducer, new ForgetPasswordLazy(this, 1));

        ForgetPasswordProvider forgetPasswordProvider = new ForgetPasswordProvider(this, 1);
        this.dialogLazy = new j_2(forgetPasswordProvider);

        ForgetPasswordProvider forgetPasswordProvider2 = new ForgetPasswordProvider(this, 2);
        this.resetViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel2.class), new ForgetPasswordLazy(this, 2), forgetPasswordProvider2, new ForgetPasswordLazy(this, 3));

        ForgetPasswordProvider forgetPasswordProvider3 = new ForgetPasswordProvider(this, 3);
        this.statusBarLazy = new j_2(forgetPasswordProvider3);

        // registerForActivityResult must be called before the activity is started, and calling it
        // later throws. Registering during construction meets that rule.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ForgetPasswordStateHandler(this, 0)::invoke);
    }

    /**
     * Static helper that takes the activity. It inflates the dialog layout with no parent,
     * replaces any dialog in activeDialog, and builds a ResendVerifyEmailDialog from the
     * activity's lifecycle owner and ForgetPasswordProvider 0.
     */
    public static final void showForgetPasswordDialog(ForgetPasswordActivity forgetPasswordActivity) {
        t_2 lifecycleOwner = forgetPasswordActivity.lifecycleOwner;

        View viewInflate = ColorStateUtil.inflate(forgetPasswordActivity, R.layout.forget_password_dialog, null, 6);

        // Only one dialog is shown at a time.
        AppCompatDialog dialog = forgetPasswordActivity.activeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        ForgetPasswordProvider forgetPasswordProvider = new ForgetPasswordProvider(forgetPasswordActivity, 0);
        ResendVerifyEmailDialog resendVerifyEmailDialog = new ResendVerifyEmailDialog(forgetPasswordActivity, lifecycleOwner, forgetPasswordProvider);

        resendVerifyEmailDialog.setView(viewInflate);
        // Because it is not cancelable, back presses and outside touches do not close it. It
        // closes only when dismissed in code, as the next call here does.
        resendVerifyEmailDialog.setCancelable(false);
        RequestUtils.showLoading(lifecycleOwner, resendVerifyEmailDialog);

        // Stored so the next call can dismiss it. The confirm button in the inflated view gets
        // ForgetPasswordClickListener 0, while the page's submit button uses index 1.
        forgetPasswordActivity.activeDialog = resendVerifyEmailDialog;

        ((TextView) viewInflate.findViewById(R.id.confirmButton)).setOnClickListener(new ForgetPasswordClickListener(forgetPasswordActivity, 0));
    }

    public final SocialLoginViewModel getViewModel() {
        return (SocialLoginViewModel) socialLoginLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityBinder.bind(this, getBinding());

        ConstraintLayout root = getBinding().rootView;
        WebViewAndDateUtils.applyInsetsListener(root);

        Window window = getWindow();

        int resolveColor = ContextCompat.getColor(this, R.color.primary_dark);

        // The status bar takes primary_dark and its light appearance is switched off, so its icons
        // are drawn light against the dark colour.
        window.setStatusBarColor(resolveColor);
        ((WindowInsetsControllerCompat) statusBarLazy.getValue()).setAppearanceLightStatusBars(false);

        NorsaTixNewToolbar norsaTixNewToolbar = getBinding().toolbar;

        NavigationState navigationState = new NavigationState(this, NavigationIcon.BACK_WHITE, null, 4);
        norsaTixNewToolbar.setNavigationState(navigationState);

        norsaTixNewToolbar.setToolbarState(new ToolbarState(2));
        getBinding().submitButton.setOnClickListener(new ForgetPasswordClickListener(this, 1));

        ((LiveData) getViewModel().loginResult.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 1), 21));

        ((LiveData) getViewModel().bindResult.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 0), 21));

        ((LiveData) getViewModel().verifyResult.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 2), 21));

        ((LiveData) getViewModel().loginError.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 3), 21));

        ((LiveData) getViewModel().authComplete.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 4), 21));

        ((LiveData) getViewModel().socialAuthEmailError.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 5), 21));

        ((LiveData) ((LoginViewModel2) resetViewModel.getValue()).facebookLoginLiveData.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 6), 21));

        ((LiveData) ((LoginViewModel2) resetViewModel.getValue()).googleLoginLiveData.getValue()).observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 7), 21));

        // Nine observers are registered in total, all with this activity as lifecycle owner, so
        // events arrive only while it is started. Indices 0 to 5 observe SocialLoginViewModel
        // streams and 6 to 8 observe LoginViewModel2. The last one is obtained through
        // getDialogLiveData rather than a held lazy value.
        LiveData liveData = ((LoginViewModel2) resetViewModel.getValue()).getDialogLiveData();

        liveData.observe(this, new DelegateHolder(new ForgetPasswordEventHandler(this, 8), 21));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Logged on every resume, including returns from activities launched through
        // permissionLauncher.
        AnalyticsTracker.logScreenViewed("Reset Password Page", null);
    }

    /**
     * Resolves the binding delegate with metadata entry 0, whose getter signature names this
     * method.
     */
    public final ForgetPasswordActivityBinding getBinding() {
        KProperty kProperty = $$delegatedProperties[0];
        return (ForgetPasswordActivityBinding) binding.getValue(this, kProperty);
    }
}
