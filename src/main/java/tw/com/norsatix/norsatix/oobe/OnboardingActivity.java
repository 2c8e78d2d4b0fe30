/*
 * Hosts the onboarding flow and turns OnboardingViewModel events into screen changes. onCreate
 * enables edge-to-edge drawing, inflates the layout, attaches inset handling to the container, and
 * then observes five LiveData values from the view model. Four of them are wrapped in
 * OnboardingNavigator with indexes 0 to 3, and the other in OnboardingLaunchHandler, each inside a
 * DelegateHolder.
 */
package tw.com.norsatix.norsatix.oobe;

import app.callback.DelegateHolder;

import app.actions.WebViewAndDateUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.EdgeToEdge;

import app.fetch.BaseActivity;

import delegate.ActivityDelegate;

import java.util.WeakHashMap;

import app.search.ui.StateProviderFactory;

import app.checkout.paymentshipping.DispatchingClickListener;

import onboarding.OnboardingNavigator;
import onboarding.OnboardingLaunchHandler;
import onboarding.OnboardingSupplier;

import onboarding2.OnboardingViewModel;

import tw.com.norsatix.norsatix.R;

import androidx.core.view.ViewCompat;
import v0.t0_2;

import app.kotlin.u_2;

public final class OnboardingActivity extends BaseActivity {

    public ActivityDelegate activityDelegate;
    /** The loading dialog OnboardingNavigator shows while a step loads; null when none is shown. */
    public AlertDialog progressDialog;
    public static final int DEFAULT_INDEX = 0;

    /**
     * ViewModelLazy resolves the view model on the first getValue() and caches it. Every
     * getViewModel() call, and so every observer registered in onCreate, therefore works on the
     * same instance. The OnboardingSupplier pair and StateProviderFactory supply the store,
     * factory and extras it needs.
     */
    public final ViewModelLazy viewModel = new androidx.lifecycle.ViewModelLazy(u_2.a(OnboardingViewModel.class), new OnboardingSupplier(this, 0), new StateProviderFactory(22), new OnboardingSupplier(this, 1));

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so the window is set up for
        // edge-to-edge before any content is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity);
        View containerView = findViewById(R.id.container);
        xd.j_2.e("findViewById(...)", containerView);
        // The container's insets are handled by applyInsetsListener here. The same container then
        // gets a DispatchingClickListener as its window-insets listener through ViewCompat.
        WebViewAndDateUtils.applyInsetsListener((FrameLayout) containerView);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.container);
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(2, viewGroup);
        WeakHashMap weakHashMap = t0_2.a;
        // After this, the observers below are registered with this activity as lifecycle owner.
        // Their events arrive only while it is at least started, and the observers are removed
        // when it is destroyed.
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, dispatchingClickListener);
        ((LiveData) getViewModel().stepOne.getValue()).observe(this, new DelegateHolder(new OnboardingNavigator(this, 0), 25));
        ((LiveData) getViewModel().stepTwo.getValue()).observe(this, new DelegateHolder(new OnboardingLaunchHandler(this), 25));
        ((LiveData) getViewModel().stepThree.getValue()).observe(this, new DelegateHolder(new OnboardingNavigator(this, 1), 25));
        ((LiveData) getViewModel().stepFour.getValue()).observe(this, new DelegateHolder(new OnboardingNavigator(this, 2), 25));
        ((LiveData) getViewModel().finishedEvent.getValue()).observe(this, new DelegateHolder(new OnboardingNavigator(this, 3), 25));
    }
}
