/*
 * Shows the account deletion notices as a list, with a title header and a footer that holds an
 * agreement checkbox and an action button. The constructor sets up two ViewModelLazy fields. One
 * is a FeaturedViewModel whose store, extras and factory come from requireActivity() through
 * NoticesOwnerProvider types 0 to 2. The other is an AccountDeletionNoticesViewModel built with
 * DependencyFactory(27) as factory, whose owner comes from NoticesOwnerProvider type 3. L builds
 * the list, restores the checkbox from agreed and attaches AccountDeletionObserver types 0 and 1
 * to noticesState and actionState.
 */
package account.deletion;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b4_2;

import jb.ViewBindingProperty;
import app.blog.click.MultiClickListener;
import app.coroutines.DependencyFactory;
import app.databinding.AccountDeletionNoticesFragmentBinding;
import app.fetch.LayoutFragment;
import app.home.ShoppingTabProvider;
import app.ui2.CommonUtils;
import app.util.DimensionUtils;
import app.color.ColorStateUtil;
import qa.discuss.ObserverDelegate;
import refund.LazyStoreSupplier;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class AccountDeletionNoticesFragment extends LayoutFragment {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    /**
     * Kept on the fragment, not the view, so the choice outlives a rebuilt view;
     * AgreementCheckListener writes it on every change.
     */
    public boolean agreed;
    public final int layoutId;
    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy noticesViewModel;

    static {
        xd.n_2 bindingProperty = new xd.n_2(AccountDeletionNoticesFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/AccountDeletionNoticesFragmentBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public AccountDeletionNoticesFragment() {
        this.layoutId = R.layout.account_deletion_notices_fragment;
        this.binding = CommonUtils.bindViewBindingFragment(this, AccountDeletionNoticesBinder.INSTANCE);
        kotlin.jvm.internal.ClassReference viewModelClass = xd.u_2.a(FeaturedViewModel.class);
        NoticesOwnerProvider storeProducer = new NoticesOwnerProvider(this, 0);
        NoticesOwnerProvider extrasProducer = new NoticesOwnerProvider(this, 1);
        NoticesOwnerProvider factoryProducer = new NoticesOwnerProvider(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        DependencyFactory dependencyFactory = new DependencyFactory(27);
        NoticesOwnerProvider ownerProducer = new NoticesOwnerProvider(this, 3);
        ShoppingTabProvider ownerSupplier = new ShoppingTabProvider(6, ownerProducer);
        // Type 3 yields this fragment itself, which ShoppingTabProvider 6 wraps. The Lazy resolves
        // it once for both LazyStoreSupplier instances and, in NONE mode, does no locking.
        kotlin.Lazy owner = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, ownerSupplier);
        kotlin.jvm.internal.ClassReference noticesViewModelClass = xd.u_2.a(AccountDeletionNoticesViewModel.class);
        LazyStoreSupplier storeSupplier = new LazyStoreSupplier(owner, 6);
        LazyStoreSupplier extrasSupplier = new LazyStoreSupplier(owner, 7);
        // The notices view model is created on its first getValue in L, and its constructor starts
        // its task, so the work begins when the first view is set up.
        this.noticesViewModel = new ViewModelLazy(noticesViewModelClass, storeSupplier, dependencyFactory, extrasSupplier);
    }

    public final AccountDeletionNoticesFragmentBinding getBinding() {
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        return (AccountDeletionNoticesFragmentBinding) this.binding.getValue(this, property);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public final void L(View view) {
        ((FeaturedViewModel) this.viewModel.getValue()).showNavigationBar.k(Boolean.FALSE);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // Rows use the description item layout; the header and footer use the title and
        // action-button layouts.
        AccountDeletionNoticeAdapter accountDeletionNoticeAdapter = new AccountDeletionNoticeAdapter(R.layout.account_deletion_notices_item_description);
        Context context = recyclerView.getContext();
        accountDeletionNoticeAdapter.setHeaderView(ColorStateUtil.inflateLayout(context, R.layout.account_deletion_notices_item_title, null, false));
        // The footer gets the RecyclerView as its parent argument while the header gets null. Both
        // pass false for attaching, and the footer's button and checkbox are found on it before it
        // reaches the adapter.
        View footerView = ColorStateUtil.inflateLayout(requireContext(), R.layout.account_deletion_notices_item_action_button, getBinding().recyclerView, false);
        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) footerView.findViewById(R.id.actionButton);
        radiusCornerTextView.setOnClickListener(new MultiClickListener(13, this));
        CheckBox checkBox = (CheckBox) footerView.findViewById(R.id.checkBox);
        // The listener is installed before setChecked, so a restored agreed of true recolors the
        // button. setChecked(false) on an unchecked box fires nothing, leaving the layout's own
        // colours.
        checkBox.setOnCheckedChangeListener(new AgreementCheckListener(this, radiusCornerTextView));
        checkBox.setChecked(this.agreed);
        accountDeletionNoticeAdapter.setFooterView(footerView);
        recyclerView.setAdapter(accountDeletionNoticeAdapter);
        recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView, 0, DimensionUtils.dp(10), R.color.transparent));
        getBinding().stateView.setErrorRetryView(getBinding().errorView);
        ViewModelLazy noticesViewModel = this.noticesViewModel;
        ((i0_2) ((AccountDeletionNoticesViewModel) noticesViewModel.getValue()).noticesState.getValue())
                .e(q(), new ObserverDelegate(new AccountDeletionObserver(this, 0), 16));
        ((i0_2) ((AccountDeletionNoticesViewModel) noticesViewModel.getValue()).actionState.getValue())
                .e(q(), new ObserverDelegate(new AccountDeletionObserver(this, 1), 16));
    }
}
