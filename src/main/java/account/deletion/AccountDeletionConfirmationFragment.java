/*
 * Shows the deletion confirmation screen with two buttons. Its FeaturedViewModel comes from
 * ConfirmationStoreProvider, which takes store, extras and factory all from requireActivity(), so
 * it is the activity's instance, shared by any fragment that asks the same store. L passes TRUE to
 * showNavigationBar, gives the left button AccountDeletionClickListener type 0 and the right
 * button type 1. The type-1 path keeps its dialog in loadingDialog.
 */
package account.deletion;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import jb.ViewBindingProperty;
import app.databinding.AccountDeletionConfirmationFragmentBinding;
import app.fetch.LayoutFragment;
import app.ui2.CommonUtils;
import tw.com.norsatix.norsatix.R;

public final class AccountDeletionConfirmationFragment extends LayoutFragment {
    public static final kotlin.reflect.KProperty[] bindingDelegates;
    /**
     * Public and mutable because AccountDeletionClickListener dismisses and replaces it on each
     * delete tap; it stays null until the first such tap.
     */
    public androidx.appcompat.app.AlertDialog loadingDialog;
    public final int layoutId;
    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;

    static {
        xd.n_2 bindingProperty = new xd.n_2(AccountDeletionConfirmationFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/AccountDeletionConfirmationFragmentBinding;");
        xd.u_2.a.getClass();
        bindingDelegates = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public AccountDeletionConfirmationFragment() {
        this.layoutId = R.layout.account_deletion_confirmation_fragment;
        this.binding = CommonUtils.bindViewBindingFragment(this, AccountDeletionConfirmationBinder.INSTANCE);
        kotlin.jvm.internal.ClassReference viewModelClass = xd.u_2.a(FeaturedViewModel.class);
        ConfirmationStoreProvider storeProducer = new ConfirmationStoreProvider(this, 0);
        ConfirmationStoreProvider extrasProducer = new ConfirmationStoreProvider(this, 1);
        ConfirmationStoreProvider factoryProducer = new ConfirmationStoreProvider(this, 2);
        // The argument order is store, factory, extras, matching ViewModelLazy, so type 2 goes
        // third.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public final void L(View view) {
        ((FeaturedViewModel) this.viewModel.getValue()).showNavigationBar.k(Boolean.TRUE);
        kotlin.reflect.KProperty[] properties = bindingDelegates;
        kotlin.reflect.KProperty property = properties[0];
        ViewBindingProperty binding = this.binding;
        ((AccountDeletionConfirmationFragmentBinding) binding.getValue(this, property)).leftButton
                .setOnClickListener(new AccountDeletionClickListener(this, 0));
        ((AccountDeletionConfirmationFragmentBinding) binding.getValue(this, properties[0])).rightButton
                .setOnClickListener(new AccountDeletionClickListener(this, 1));
    }
}
