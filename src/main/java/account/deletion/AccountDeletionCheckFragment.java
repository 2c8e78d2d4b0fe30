/*
 * Builds the account deletion check screen, which shows four count rows: undone orders, undone
 * refunds, unused vouchers and unused coupons, each with a unit string (entry, entry, dollar,
 * sheet). The constructor sets up two ViewModelLazy fields. One is a FeaturedViewModel built from
 * CheckStoreProvider types 0 to 2. The other is an AccountDeletionCheckViewModel whose store and
 * extras come from one owner Lazy and whose factory is DependencyFactory(20). L passes FALSE to
 * showNavigationBar, fills the row labels, links the state view to the error view and attaches one
 * CheckObserver to each of the view model's six states.
 */
package account.deletion;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import jb.ViewBindingProperty;
import app.coroutines.DependencyFactory;
import app.databinding.AccountDeletionCheckFragmentBinding;
import app.fetch.LayoutFragment;
import app.home.ShoppingTabProvider;
import app.ui2.CommonUtils;
import qa.discuss.ObserverDelegate;
import refund.LazyStoreSupplier;
import tw.com.norsatix.norsatix.R;

public final class AccountDeletionCheckFragment extends LayoutFragment {
    /**
     * Holds the single KProperty for the binding delegate; getBinding always reads index 0, so the
     * array must keep that one entry.
     */
    public static final kotlin.reflect.KProperty[] bindingDelegates;
    public final int layoutId;
    public final ViewBindingProperty binding;
    public final ViewModelLazy sharedViewModel;
    public final ViewModelLazy viewModel;

    static {
        xd.n_2 bindingProperty = new xd.n_2(AccountDeletionCheckFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/AccountDeletionCheckFragmentBinding;");
        xd.u_2.a.getClass();
        bindingDelegates = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public AccountDeletionCheckFragment() {
        this.layoutId = R.layout.account_deletion_check_fragment;
        this.binding = CommonUtils.bindViewBindingFragment(this, AccountDeletionCheckBinder.INSTANCE);
        kotlin.jvm.internal.ClassReference sharedViewModelClass = xd.u_2.a(FeaturedViewModel.class);
        CheckStoreProvider storeProducer = new CheckStoreProvider(this, 0);
        CheckStoreProvider extrasProducer = new CheckStoreProvider(this, 1);
        CheckStoreProvider factoryProducer = new CheckStoreProvider(this, 2);
        // ViewModelLazy takes its producers in the order store, factory, extras, so type 2 is
        // passed third and type 1 last; the view model is only created on the first getValue call.
        this.sharedViewModel = new ViewModelLazy(sharedViewModelClass, storeProducer, factoryProducer, extrasProducer);
        DependencyFactory dependencyFactory = new DependencyFactory(20);
        CheckStoreProvider ownerProducer = new CheckStoreProvider(this, 3);
        ShoppingTabProvider ownerSupplier = new ShoppingTabProvider(5, ownerProducer);
        // The owner is resolved at most once and shared by both LazyStoreSupplier instances below,
        // so store and extras come from the same owner; NONE mode means the Lazy does no locking.
        kotlin.Lazy owner = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, ownerSupplier);
        kotlin.jvm.internal.ClassReference viewModelClass = xd.u_2.a(AccountDeletionCheckViewModel.class);
        LazyStoreSupplier storeSupplier = new LazyStoreSupplier(owner, 4);
        LazyStoreSupplier extrasSupplier = new LazyStoreSupplier(owner, 5);
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, dependencyFactory, extrasSupplier);
    }

    public final AccountDeletionCheckFragmentBinding getBinding() {
        kotlin.reflect.KProperty property = bindingDelegates[0];
        return (AccountDeletionCheckFragmentBinding) this.binding.getValue(this, property);
    }

    public final AccountDeletionCheckViewModel getViewModel() {
        return (AccountDeletionCheckViewModel) this.viewModel.getValue();
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public final void L(View view) {
        ((FeaturedViewModel) this.sharedViewModel.getValue()).showNavigationBar.k(Boolean.FALSE);
        ((TextView) getBinding().priceView.firstView).setText(R.string.undone_order_count);
        ((TextView) getBinding().priceView.secondView).setText(R.string.entry);
        ((TextView) getBinding().discountView.firstView).setText(R.string.undone_refund_count);
        ((TextView) getBinding().discountView.secondView).setText(R.string.entry);
        ((TextView) getBinding().shippingView.firstView).setText(R.string.unused_voucher);
        ((TextView) getBinding().shippingView.secondView).setText(R.string.dollar);
        ((TextView) getBinding().installmentView.firstView).setText(R.string.unused_coupon);
        ((TextView) getBinding().installmentView.secondView).setText(R.string.sheet);
        // After this link, each state is paired with a CheckObserver type, 0 to 5 in the view
        // model's field order: undone orders, undone refunds, unused vouchers, unused coupons,
        // load state, error state. Changing an order or a type number pairs a state with a
        // different handler.
        getBinding().stateView.setErrorRetryView(getBinding().errorView);
        ((i0_2) getViewModel().undoneOrderCount.getValue()).e(q(), new ObserverDelegate(new CheckObserver(this, 0), 15));
        ((i0_2) getViewModel().undoneRefundCount.getValue()).e(q(), new ObserverDelegate(new CheckObserver(this, 1), 15));
        ((i0_2) getViewModel().unusedVoucherCount.getValue()).e(q(), new ObserverDelegate(new CheckObserver(this, 2), 15));
        ((i0_2) getViewModel().unusedCouponCount.getValue()).e(q(), new ObserverDelegate(new CheckObserver(this, 3), 15));
        ((i0_2) getViewModel().loadState.getValue()).e(q(), new ObserverDelegate(new CheckObserver(this, 4), 15));
        ((i0_2) getViewModel().errorState.getValue()).e(q(), new ObserverDelegate(new CheckObserver(this, 5), 15));
    }
}
