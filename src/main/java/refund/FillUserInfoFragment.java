/*
 * Fragment for the refund user-info step. It shows a RefundFillUserInfoAdapter list with gaps set
 * per section type, and wires a submit button. It reads two view models lazily: OrderViewModel
 * from the host activity's store, extras and factory, and RefundInputViewModel from a separately
 * resolved owner with its own factory. L sets up the list first, then registers six
 * RefundFillObserver instances with indexes 0 to 5, each wrapped in an ObserverDelegate and
 * registered with q(). H logs a screen view.
 */
package refund;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.click.MultiClickListener;
import app.databinding.RefundFillUserInfoFragmentBinding;
import app.fetch.LayoutFragment;
import app.home.ShoppingTabProvider;
import app.order2.OrderViewModel;
import app.order2.RefundInputViewModel;

import analytics2.AnalyticsTracker;

import com.google.android.gms.internal.measurement.b4_2;


import qa.discuss.ObserverDelegate;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter;

import app.market.brand.BrandPageSupplier;

public final class FillUserInfoFragment extends LayoutFragment {
    /**
     * Holds one KProperty for the binding, which getBinding passes to bindingDelegate.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public androidx.appcompat.app.AlertDialog launcher;
    /**
     * Holds the layout resource that getLayoutId returns.
     */
    public final int bankViewModel;

    /**
     * Pairs this fragment with the bind-based FillUserInfoBindingFunction; it is read only through
     * getBinding.
     */
    public final jb.r_2 bindingDelegate;
    /**
     * One holder per fragment, handed to the adapter in L.
     */
    public final BitmapPoolHolder poolHolder;
    /**
     * Created on first getValue. Because the store, extras and factory all come from
     * requireActivity(), the instance lives in the activity's ViewModelStore, not the fragment's.
     */
    public final androidx.lifecycle.ViewModelLazy orderViewModel;
    /**
     * Created on first getValue from the owner lazy's store and extras and the BrandPageSupplier
     * factory.
     */
    public final androidx.lifecycle.ViewModelLazy refundInputViewModel;

    static {
        final kotlin.reflect.KProperty[] kPropertyArr = new kotlin.reflect.KProperty[1];
        xd.u_2.a.getClass();
        // The single entry describes getBinding and is read at index 0.
        kPropertyArr[0] = new xd.n_2(FillUserInfoFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/RefundFillUserInfoFragmentBinding;");
        delegatedProperties = kPropertyArr;
    }

    public FillUserInfoFragment() {
        this.bankViewModel = tw.com.norsatix.norsatix.R.layout.refund_fill_user_info_fragment;
        this.bindingDelegate = app.ui2.CommonUtils.bindViewBindingFragment(this, FillUserInfoBindingFunction.binder);
        this.poolHolder = new BitmapPoolHolder();
        kotlin.jvm.internal.ClassReference orderViewModelClass = xd.u_2.a(OrderViewModel.class);
        FillStateSupplier storeProducer = new FillStateSupplier(this, 0);
        FillStateSupplier extrasProducer = new FillStateSupplier(this, 1);
        FillStateSupplier factoryProducer = new FillStateSupplier(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so index 2
        // comes before index 1 here.
        this.orderViewModel = new androidx.lifecycle.ViewModelLazy(orderViewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The input view model has its own factory producer and an owner resolved separately from
        // requireActivity().
        BrandPageSupplier inputFactoryProducer = new BrandPageSupplier(3, this);
        // Index 3 makes FillStateSupplier return this fragment itself, and that supplier is given
        // to ShoppingTabProvider with 3.
        FillStateSupplier ownerProducer = new FillStateSupplier(this, 3);
        ShoppingTabProvider ownerInitializer = new ShoppingTabProvider(3, ownerProducer);
        // The owner is resolved lazily and shared by the store and extras producers.
        kotlin.Lazy owner = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, ownerInitializer);
        kotlin.jvm.internal.ClassReference refundInputViewModelClass = xd.u_2.a(RefundInputViewModel.class);
        // Indexes 0 and 1 make LazyStoreSupplier return the owner's ViewModelStore and its
        // creation extras.
        LazyStoreSupplier inputStoreProducer = new LazyStoreSupplier(owner, 0);
        LazyStoreSupplier inputExtrasProducer = new LazyStoreSupplier(owner, 1);
        // Same argument order as above: store, factory, then extras.
        this.refundInputViewModel = new androidx.lifecycle.ViewModelLazy(refundInputViewModelClass, inputStoreProducer, inputFactoryProducer, inputExtrasProducer);
    }

    public final RefundFillUserInfoFragmentBinding getBinding() {
        // The binder throws NullPointerException if the fragment's view lacks a required child.
        return (RefundFillUserInfoFragmentBinding) this.bindingDelegate.q(this, delegatedProperties[0]);
    }

    @Override
    public final void H() {
        U = true;
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        // Logs the fixed screen name with a null second argument each time H runs.
        AnalyticsTracker.logScreenViewed("RefundFillUserInfoFragment", null);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.bankViewModel);
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager linearLayout = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(new RefundFillUserInfoAdapter(Z(), poolHolder));
        // The base decoration draws 1 dp gaps in grey_1a4a4a4a; the rules below override it for
        // specific keys.
        int size = DimensionUtils.dpToPx(1);
        int i = tw.com.norsatix.norsatix.R.color.grey_1a4a4a4a;
        GapItemDecorationV2 topDecoration2 = new GapItemDecorationV2(recyclerView, 0, size, i);
        // setGapItem takes raw int keys, here -3 for 15 dp and -5 for 50 dp, both in white_F2F2F2.
        topDecoration2.setGapItem(-3, new GapItem(DimensionUtils.dpToPx(15), tw.com.norsatix.norsatix.R.color.white_F2F2F2, 1));
        topDecoration2.setGapItem(-5, new GapItem(DimensionUtils.dpToPx(50), tw.com.norsatix.norsatix.R.color.white_F2F2F2, 1));
        // Section headers get a 15 dp gap, and the four item types below get a zero-height
        // transparent gap.
        topDecoration2.setGapItemByType(RefundSectionType.SECTION_HEADER, new GapItem(DimensionUtils.dpToPx(15), tw.com.norsatix.norsatix.R.color.white_F2F2F2, 1));
        RefundSectionType topDecoration3 = RefundSectionType.REFUND_PRODUCT;
        topDecoration2.setGapItemByType(topDecoration3, new GapItem(0, tw.com.norsatix.norsatix.R.color.transparent, 1));
        RefundSectionType topDecoration4 = RefundSectionType.REFUND_PORTION_DESCRIPTION;
        topDecoration2.setGapItemByType(topDecoration4, new GapItem(0, tw.com.norsatix.norsatix.R.color.transparent, 1));
        RefundSectionType topDecoration5 = RefundSectionType.REFUND_USER_INFO;
        topDecoration2.setGapItemByType(topDecoration5, new GapItem(0, tw.com.norsatix.norsatix.R.color.transparent, 1));
        RefundSectionType topDecoration6 = RefundSectionType.REFUND_NOTICE;
        topDecoration2.setGapItemByType(topDecoration6, new GapItem(0, tw.com.norsatix.norsatix.R.color.transparent, 1));
        // Only this one decoration is added, so all gap rules live in topDecoration2.
        recyclerView.addItemDecoration(topDecoration2);
        getBinding().submitButton.setOnClickListener(new MultiClickListener(11, this));
        // The first three observers watch OrderViewModel's error, order item and checkout data,
        // using RefundFillObserver indexes 0 to 2.
        androidx.lifecycle.MutableLiveData errorLiveData = ((OrderViewModel) this.orderViewModel.getValue()).getErrorLiveData();
        errorLiveData.observe(q(), new ObserverDelegate(new RefundFillObserver(this, 0), 12));
        androidx.lifecycle.MutableLiveData orderItemsLiveData = ((OrderViewModel) this.orderViewModel.getValue()).getOrderItemsLiveData();
        orderItemsLiveData.observe(q(), new ObserverDelegate(new RefundFillObserver(this, 1), 12));
        androidx.lifecycle.MutableLiveData checkoutLiveData = ((OrderViewModel) this.orderViewModel.getValue()).getCheckoutLiveData();
        checkoutLiveData.observe(q(), new ObserverDelegate(new RefundFillObserver(this, 2), 12));
        // inputState, submitState and errorState are each read with getValue() and observed
        // through e(...), using indexes 3 to 5.
        androidx.lifecycle.i0_2 inputStateLiveData = (androidx.lifecycle.i0_2) getRefundInputViewModel().inputState.getValue();
        inputStateLiveData.e(q(), new ObserverDelegate(new RefundFillObserver(this, 3), 12));
        androidx.lifecycle.i0_2 submitStateLiveData = (androidx.lifecycle.i0_2) getRefundInputViewModel().submitState.getValue();
        submitStateLiveData.e(q(), new ObserverDelegate(new RefundFillObserver(this, 4), 12));
        androidx.lifecycle.i0_2 errorStateLiveData = (androidx.lifecycle.i0_2) getRefundInputViewModel().errorState.getValue();
        errorStateLiveData.e(q(), new ObserverDelegate(new RefundFillObserver(this, 5), 12));
    }

    public final RefundInputViewModel getRefundInputViewModel() {
        // The first call creates the view model through the input producers and factory; later
        // calls return the same cached instance.
        return (RefundInputViewModel) this.refundInputViewModel.getValue();
    }
}
