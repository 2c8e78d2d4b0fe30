/*
 * onCreate sets up the screen in order. It binds the view through a delegate, attaches an insets
 * listener to the root and registers the back handler and toolbar navigation state. Then it puts
 * the notices fragment in the container and passes this activity and an observer wrapper to three
 * view-model fields. The binding delegate resolves through the KProperty built in the static
 * block. The view model is created lazily, on its first getValue.
 */
package tw.com.norsatix.norsatix.accountdeletion;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import account.deletion.AccountDeletionNoticesFragment;
import account.deletion.ActivityOwnerProducer;
import account.deletion.BindingFactory;
import account.deletion.CashBalanceActivity;
import account.deletion.FeaturedViewModel;

import app.actions.WebViewAndDateUtils;
import app.callback.BackPressHandler;
import app.coroutines.DependencyFactory;
import app.fetch.BaseActivity;
import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.market.brand.BrandPageSupplier;
import app.search.ui.NavigationState;
import app.ui2.CommonUtils;

import g9.ActivityBinder;

import jb.ViewBindingProperty;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import qa.discuss.ObserverDelegate;

import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.databinding.AccountDeletionActivityBinding;

/**
 * Account deletion screen; it opens on the notices fragment and watches the shared view model
 * (toolbar flag and step events).
 */
public final class AccountDeletionActivity extends BaseActivity {
    /**
     * The static block fills this array once, and getBinding hands its single entry to the binding
     * delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty binding$delegate = CommonUtils.bindViewBinding(this, BindingFactory.INSTANCE);
    public final BackPressHandler backHandler;
    public final ViewModelLazy viewModel$delegate;
    public final BrandPageSupplier navigationCallback;

    static {
        // The string is the JVM signature of getBinding, which describes the delegated property to
        // Kotlin reflection.
        PropertyReferenceAdapter bindingProperty = new PropertyReferenceAdapter(AccountDeletionActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/AccountDeletionActivityBinding;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    /**
     * ViewModelLazy fetches the FeaturedViewModel only on the first getValue, which happens in
     * onCreate, and returns the same instance after that.
     */
    public AccountDeletionActivity() {
        DependencyFactory dependencyFactory = new DependencyFactory(19);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeaturedViewModel.class), new ActivityOwnerProducer(this, 0), dependencyFactory, new ActivityOwnerProducer(this, 1));
        this.backHandler = new BackPressHandler(18, this);
        this.navigationCallback = new BrandPageSupplier(4, this);
    }

    public final AccountDeletionActivityBinding getBinding() {
        return (AccountDeletionActivityBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        LinearLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);
        // The activity is passed as lifecycle owner, so the handler stops getting back presses
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backHandler);
        getBinding().toolbar.setNavigationState(new NavigationState(this, null, this.navigationCallback, 2));
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", fragmentManager);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction is recorded on the back stack under the fragment's simple class name, a
        // name that popBackStack can target later.
        fragmentTransaction.addToBackStack(AccountDeletionNoticesFragment.class.getSimpleName());
        fragmentTransaction.replace(getBinding().fragmentContainer.getId(), new AccountDeletionNoticesFragment(), null);
        // commit schedules the transaction instead of running it at once, so the fragment is not
        // yet attached when the observer wrappers that follow are passed in.
        fragmentTransaction.commit();
        ((FeaturedViewModel) this.viewModel$delegate.getValue()).showNavigationBar.e(this, new ObserverDelegate(new CashBalanceActivity(this, 0), 14));
        ((FeaturedViewModel) this.viewModel$delegate.getValue()).events.e(this, new ObserverDelegate(new CashBalanceActivity(this, 1), 14));
        ((FeaturedViewModel) this.viewModel$delegate.getValue()).checkPassed.e(this, new ObserverDelegate(new CashBalanceActivity(this, 2), 14));
    }
}
