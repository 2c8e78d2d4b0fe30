/*
 * Runs the refund flow screen. On creation it binds its views and wires the window insets, the
 * back-press callback and the navigation bar. It then places RefundSelectProductFragment in the
 * fragment container and subscribes to four LiveData streams of a lazily created OrderViewModel.
 * The binding and the view model are both delegated values, resolved when first read. A
 * screen-view event is sent to analytics on every resume.
 */
package tw.com.norsatix.norsatix.refund;

import app.actions.WebViewAndDateUtils;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import g9.ActivityBinder;

import app.fetch.BaseActivity;

import jb.ViewBindingProperty;

import app.search.ui.NavigationState;

import app.databinding.RefundActivityBinding;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import refund.RefundActivityProvider;
import refund.ActivityBindingFunction;
import refund.RefundActivityObserver;
import refund.ActivityStateSupplier;
import refund.RefundSelectProductFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import jd.j_2;

import qa.discuss.ObserverDelegate;

import app.ui2.CommonUtils;

import app.order2.OrderViewModel;

import analytics2.AnalyticsTracker;

import app.callback.BackPressHandler;

public final class RefundActivity extends BaseActivity {

    /**
     * Holds the property reference that keys the binding delegate. getBinding reads element 0, so
     * the array order must stay in step with that index.
     */
    public static final KProperty[] delegatedProperties;
    public final j_2 viewModelFactory;
    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public final BackPressHandler backPressedCallback;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RefundActivity.class, "binding", "getBinding()Ltw/com/norsatix/norsatix/databinding/RefundActivityBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public RefundActivity() {
        RefundActivityProvider viewModelFactoryProvider = new RefundActivityProvider(this, 0);
        this.viewModelFactory = new j_2(viewModelFactoryProvider);
        this.binding = CommonUtils.bindViewBinding(this, ActivityBindingFunction.binder);
        RefundActivityProvider factoryProducer = new RefundActivityProvider(this, 1);
        // ViewModelLazy creates the OrderViewModel on the first getValue call and returns the same
        // cached instance afterwards. The two ActivityStateSupplier arguments fill the store and
        // creation-extras slots, and the provider fills the factory slot.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ActivityStateSupplier(this, 0), factoryProducer, new ActivityStateSupplier(this, 1));
        this.backPressedCallback = new BackPressHandler(17, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().rootView;
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        // The activity is passed as lifecycle owner, so the callback is tied to this lifecycle and
        // dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().navigationBar.setNavigationState(new NavigationState(this, null, new RefundActivityProvider(this, 2), 2));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment's simple class name is both the back-stack entry name and the fragment tag,
        // so the entry can be found by tag or popped by name.
        String tag = Reflection.getOrCreateKotlinClass(RefundSelectProductFragment.class).getSimpleName();
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.replace(getBinding().fragmentContainer.getId(), new RefundSelectProductFragment(), tag);
        // commit schedules the transaction rather than running it at once, so the fragment may not
        // be attached yet when the observers below are registered.
        fragmentTransaction.commit();
        ViewModelLazy viewModelLazy = this.viewModel;
        // Every getValue call returns the same view model instance, so all four subscriptions
        // share one state holder.
        LiveData stateLiveData = ((OrderViewModel) viewModelLazy.getValue()).getStateLiveData();
        RefundActivityObserver stateObserver = new RefundActivityObserver(this, 0);
        // Observers registered with the activity as owner receive values only while it is at least
        // started and are removed on destroy.
        stateLiveData.observe(this, new ObserverDelegate(stateObserver, 10));
        LiveData refundLiveData = (LiveData) ((OrderViewModel) viewModelLazy.getValue()).getRefundLiveData();
        RefundActivityObserver refundObserver = new RefundActivityObserver(this, 1);
        refundLiveData.observe(this, new ObserverDelegate(refundObserver, 10));
        LiveData shippingLiveData = (LiveData) ((OrderViewModel) viewModelLazy.getValue()).getShippingLiveData();
        RefundActivityObserver shippingObserver = new RefundActivityObserver(this, 2);
        shippingLiveData.observe(this, new ObserverDelegate(shippingObserver, 10));
        LiveData receiptLiveData = (LiveData) ((OrderViewModel) viewModelLazy.getValue()).getReceiptLiveData();
        RefundActivityObserver receiptObserver = new RefundActivityObserver(this, 3);
        receiptLiveData.observe(this, new ObserverDelegate(receiptObserver, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        // This runs on every resume, so coming back to this screen from another activity logs
        // another view event.
        AnalyticsTracker.logScreenViewed("RefundActivity", null);
    }

    public final RefundActivityBinding getBinding() {
        // The delegate produces the binding, looked up by the static property reference.
        KProperty property = delegatedProperties[0];
        return (RefundActivityBinding) this.binding.getValue(this, property);
    }
}
