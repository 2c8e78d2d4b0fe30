/*
 * Runs the intro screen: it builds the pager with tabs, wires four buttons, and connects nine view
 * model streams to IntroResultObserver instances that show dialogs, snackbars and the progress
 * dialog. Two view models are resolved lazily. One is an OnboardingViewModel taken from the host
 * activity's store, and the other is a LoginViewModel2 whose owner chain starts from the fragment
 * itself. The static helpers are called back from IntroAnimator and IntroResultObserver. They
 * share the fields pendingDialog, loginDialog and progressDialog with the observers, and the
 * animation helpers keep looping through IntroAnimator.
 */
package onboarding;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;

import app.ui.resend.AlreadyRegisteredByOldFacebookDialog;
import app.ui.resend.AlreadyRegisteredDialog;
import app.ui.resend.MergeAccountDialog;
import app.ui.resend.VerifyCodeDialog;

import accountlogin.LoginViewModel2;

import analytics2.AnalyticsTracker;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

import app.fetch.LayoutFragment;

import app.callback.DelegateHolder;
import app.callback.ProviderLambda;
import app.callback.ViewModelAccessor;

import app.infra.ComponentHub;

import dimens.DimensionUtils;

import app.ui2.CommonUtils;

import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.view.animation.PathInterpolatorCompat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.kotlin.Intrinsics;
import kotlin.reflect.KClass;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;

import app.login.LoginType;

import onboarding2.OnboardingViewModel;

import app.search.ui.StateProviderFactory;

import kotlin.reflect.KProperty;

import app.search2.RequestUtils;

import com.google.android.material.tabs.TabLayoutMediator;

import tabs.TabConfigAction;

import tw.com.norsatix.norsatix.R;

import app.databinding.FragmentNewIntroduceBinding;

import jb.ViewBindingProperty;

import viewutil.ResultLauncherFactory;

public final class IntroduceFragment extends LayoutFragment {
    /**
     * Holds one property reference for getBinding, used as the key when reading bindingDelegate.
     * Index 0 must stay that reference.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty bindingDelegate;
    public final int layoutResId;
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy introViewModel;
    /**
     * Registered during construction. Observer id 1 launches intents with it, and
     * IntroActionConsumer id 1 receives the results.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Latest dialog from the login-fail handler's default branch. Each time a new one is shown,
     * the old one is dismissed and replaced.
     */
    public AlreadyRegisteredDialog loginDialog;
    /**
     * Set by showErrorDialog and showNoticeDialog. While it is non-null, the login-error handler
     * sends it onLoginResult() instead of opening another dialog.
     */
    public VerifyCodeDialog pendingDialog;
    /**
     * Loading dialog driven by the ResultBase observer. It is null whenever the last state was not
     * LoadingState.
     */
    public AlertDialog progressDialog;

    static {
        PropertyReferenceAdapter propertyReferenceAdapter = new PropertyReferenceAdapter(IntroduceFragment.class, "getBinding()Ltw/com/example/app/databinding/FragmentNewIntroduceBinding;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{propertyReferenceAdapter};
    }

    public IntroduceFragment() {
        this.layoutResId = R.layout.fragment_new_introduce;
        this.bindingDelegate = CommonUtils.bindViewBindingFragment(this, NewIntroBindingFactory.INSTANCE);
        // OnboardingViewModel uses suppliers 0, 1 and 2, which all read from the activity, so the
        // fragment gets the instance held in the activity's store. ViewModelLazy takes store,
        // factory and extras in that order, which is why factorySupplier is passed third.
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        IntroStoreSupplier storeSupplier = new IntroStoreSupplier(this, 0);
        IntroStoreSupplier extrasSupplier = new IntroStoreSupplier(this, 1);
        IntroStoreSupplier factorySupplier = new IntroStoreSupplier(this, 2);
        this.mainViewModel = new ViewModelLazy(mainViewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        StateProviderFactory factoryProvider = new StateProviderFactory(20);
        // The owner chain for LoginViewModel2 starts from supplier id 3, which returns this
        // fragment rather than the activity.
        IntroStoreSupplier ownerSupplier = new IntroStoreSupplier(this, 3);
        ProviderLambda ownerProvider = new ProviderLambda(21, ownerSupplier);
        Lazy owner = b4_2.j(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass introViewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel2.class);
        ViewModelAccessor storeAccessor = new ViewModelAccessor(owner, 16);
        ViewModelAccessor extrasAccessor = new ViewModelAccessor(owner, 17);
        this.introViewModel = new ViewModelLazy(introViewModelClass, storeAccessor, factoryProvider, extrasAccessor);
        this.resultLauncher = ResultLauncherFactory.register(this, new IntroActionConsumer(this, 1));
    }

    /**
     * Outgoing leg of the logo bounce: translationY goes from 0 to 8 dp with last argument 0. Its
     * IntroAnimator id 0 starts the return leg, so one call keeps the logo moving as long as the
     * chain continues.
     */
    public static final void animateLogo(IntroduceFragment introduceFragment) {
        ImageView imageView = introduceFragment.getBinding().logo;
        new LinearInterpolator();
        float offset = DimensionUtils.dpToPx(8);
        Float valueOf = 0.0f;
        Float valueOf2 = offset;
        Interpolator create = PathInterpolatorCompat.create(0.0f, 0.52f, 0.53f, 1.0f);
        Intrinsics.checkNotNullExpressionValue("create(...)", create);
        TimeInterpolator interpolator = (TimeInterpolator) create;
        IntroAnimator introAnimator = new IntroAnimator(introduceFragment, 0);
        ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(imageView, AnimatedProperty.TRANSLATION_Y, valueOf, valueOf2, 600, interpolator, introAnimator);
        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(introduceFragment.getLifecycleOwner(), viewPropertyAnimation, 0);
    }

    public static final void showErrorDialog(IntroduceFragment introduceFragment, LoginType loginType, String str) {
        // The new dialog becomes pendingDialog, so the login-error handler reuses it instead of
        // opening another. IntroActionRunnable ids 0 and 1 are passed to it.
        MergeAccountDialog mergeAccountDialog = new MergeAccountDialog(introduceFragment.requireContext(), y0_2.e(introduceFragment), str, loginType, new IntroActionRunnable(introduceFragment, 0), new IntroActionRunnable(introduceFragment, 1));
        RequestUtils.showLoading(y0_2.e(introduceFragment), mergeAccountDialog);
        introduceFragment.pendingDialog = mergeAccountDialog;
    }

    public static final void showNoticeDialog(IntroduceFragment introduceFragment, String str) {
        // Any pending dialog is dismissed first, so only one dialog held in pendingDialog is shown
        // from here. The replacement takes IntroActionRunnable ids 2 and 3.
        AppCompatDialog dialog2 = introduceFragment.pendingDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        AlreadyRegisteredByOldFacebookDialog alreadyRegisteredByOldFacebookDialog = new AlreadyRegisteredByOldFacebookDialog(introduceFragment.requireContext(), y0_2.e(introduceFragment), str, new IntroActionRunnable(introduceFragment, 2), new IntroActionRunnable(introduceFragment, 3));
        RequestUtils.showLoading(y0_2.e(introduceFragment), alreadyRegisteredByOldFacebookDialog);
        introduceFragment.pendingDialog = alreadyRegisteredByOldFacebookDialog;
    }

    public static final void animateSwipePrompt(IntroduceFragment introduceFragment) {
        // Start of the swipe loop. The start image slides from translationX 0 to -38 dp while the
        // background fades in from alpha 0 to 1, both on the same curve with value 600 and last
        // argument 300. Callback id 3 continues with the end-image fade, and id 4 reveals the
        // background in n().
        ImageView imageView = introduceFragment.getBinding().swipePromptImageStart;
        new LinearInterpolator();
        Float valueOf = 0.0f;
        Float valueOf2 = -(float) DimensionUtils.dpToPx(38);
        Interpolator create = PathInterpolatorCompat.create(0.02f, 0.73f, 0.39f, 0.98f);
        Intrinsics.checkNotNullExpressionValue("create(...)", create);
        TimeInterpolator interpolator = (TimeInterpolator) create;
        IntroAnimator introAnimator = new IntroAnimator(introduceFragment, 3);
        ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(imageView, AnimatedProperty.TRANSLATION_X, valueOf, valueOf2, 600, interpolator, introAnimator);
        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(introduceFragment.getLifecycleOwner(), viewPropertyAnimation, 300);
        ImageView imageView2 = introduceFragment.getBinding().swipePromptBackground;
        new LinearInterpolator();
        // valueOf (0) is reused here as the starting alpha.
        Float valueOf3 = 1.0f;
        Interpolator create2 = PathInterpolatorCompat.create(0.02f, 0.73f, 0.39f, 0.98f);
        Intrinsics.checkNotNullExpressionValue("create(...)", create2);
        TimeInterpolator interpolator2 = (TimeInterpolator) create2;
        IntroAnimator introAnimator2 = new IntroAnimator(introduceFragment, 4);
        ViewPropertyAnimation viewPropertyAnimation2 = new ViewPropertyAnimation(imageView2, AnimatedProperty.ALPHA, valueOf, valueOf3, 600, interpolator2, introAnimator2);
        AnimationRegistry.startAnimation(introduceFragment.getLifecycleOwner(), viewPropertyAnimation2, 300);
    }

    @Override
    public final void H() {
        // Besides setting the inherited U, logs a screen view under the fixed name
        // "IntroduceFragment".
        this.U = true;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.logScreenViewed("IntroduceFragment", null);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutResId);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        t_2 lifecycleOwner = getLifecycleOwner();
        // Requests notification permission through ComponentHub each time the view is created.
        new ComponentHub(26, lifecycleOwner).requestNotificationPermission(this, new StateProviderFactory(21));
        ViewPager2 viewPager2 = getBinding().viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
        s1.y0_2 viewLifecycleOwner = q();
        viewLifecycleOwner.c();
        androidx.lifecycle.LifecycleRegistry lifecycle = viewLifecycleOwner.s;
        Intrinsics.checkNotNullParameter("lifecycle", lifecycle);
        // The adapter gets the child fragment manager and the registry read from the view
        // lifecycle owner.
        viewPager2.setAdapter(new IntroPagerAdapter(childFragmentManager, lifecycle));
        viewPager2.registerOnPageChangeCallback(new IntroducePageChangeListener(this, viewPager2));
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 tabViewPager = getBinding().viewPager;
        TabConfigAction tabConfigAction = new TabConfigAction(21);
        // TabLayoutMediator links tabs to pages. With autoRefresh true it rebuilds the tabs when
        // the adapter's data changes, and TabConfigAction 21 configures each tab.
        new TabLayoutMediator(tabLayout, tabViewPager, true, tabConfigAction).attach();
        // IntroClickListener ids 0 to 3 go to the primary through quaternary buttons, in order.
        getBinding().primaryButton.setOnClickListener(new IntroClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new IntroClickListener(this, 1));
        getBinding().tertiaryButton.setOnClickListener(new IntroClickListener(this, 2));
        getBinding().quaternaryButton.setOnClickListener(new IntroClickListener(this, 3));
        // Ids must match IntroResultObserver's switch: 0 Facebook, 1 Google, 2 login event, 8
        // navigation (its ResultBase branch), 3 dialog, 4 merge, 5 merge account, 6 login error
        // and 7 login fail.
        i0_2 facebookLogin = (i0_2) getIntroViewModel().facebookLoginLiveData.getValue();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        IntroResultObserver observer1 = new IntroResultObserver(this, 0);
        facebookLogin.e(owner1, new DelegateHolder(observer1, 24));
        i0_2 googleLogin = (i0_2) getIntroViewModel().googleLoginLiveData.getValue();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        IntroResultObserver observer2 = new IntroResultObserver(this, 1);
        googleLogin.e(owner2, new DelegateHolder(observer2, 24));
        i0_2 loginEvent = (i0_2) getIntroViewModel().loginEventLiveData.getValue();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        IntroResultObserver observer3 = new IntroResultObserver(this, 2);
        loginEvent.e(owner3, new DelegateHolder(observer3, 24));
        i0_2 navigation = getIntroViewModel().getNavigationLiveData();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        IntroResultObserver observer4 = new IntroResultObserver(this, 8);
        navigation.e(owner4, new DelegateHolder(observer4, 24));
        i0_2 dialog = getIntroViewModel().getDialogLiveData();
        LifecycleOwner owner5 = getViewLifecycleOwner();
        IntroResultObserver observer5 = new IntroResultObserver(this, 3);
        dialog.e(owner5, new DelegateHolder(observer5, 24));
        i0_2 merge = (i0_2) getIntroViewModel().mergeLiveData.getValue();
        LifecycleOwner owner6 = getViewLifecycleOwner();
        IntroResultObserver observer6 = new IntroResultObserver(this, 4);
        merge.e(owner6, new DelegateHolder(observer6, 24));
        i0_2 mergeAccount = (i0_2) getIntroViewModel().mergeAccountLiveData.getValue();
        LifecycleOwner owner7 = getViewLifecycleOwner();
        IntroResultObserver observer7 = new IntroResultObserver(this, 5);
        mergeAccount.e(owner7, new DelegateHolder(observer7, 24));
        i0_2 loginError = (i0_2) getIntroViewModel().loginErrorLiveData.getValue();
        LifecycleOwner owner8 = getViewLifecycleOwner();
        IntroResultObserver observer8 = new IntroResultObserver(this, 6);
        loginError.e(owner8, new DelegateHolder(observer8, 24));
        i0_2 loginFail = (i0_2) getIntroViewModel().loginFailLiveData.getValue();
        LifecycleOwner owner9 = getViewLifecycleOwner();
        IntroResultObserver observer9 = new IntroResultObserver(this, 7);
        loginFail.e(owner9, new DelegateHolder(observer9, 24));
    }

    public final FragmentNewIntroduceBinding getBinding() {
        // Casts what the delegate returns to FragmentNewIntroduceBinding. IntroAnimator and the
        // observers reach every view they touch through it.
        return (FragmentNewIntroduceBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final LoginViewModel2 getIntroViewModel() {
        // The LoginViewModel2 is created through ViewModelLazy on the first call, and the same
        // instance is returned afterwards.
        return (LoginViewModel2) this.introViewModel.getValue();
    }
}
