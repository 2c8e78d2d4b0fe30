/*
 * Screen where the user fills in the refund reason for each product. The constructor sets up a
 * view binding, an OrderViewModel taken from the activity's store, a RefundOrderViewModel resolved
 * through a lazily built owner, and two RefundActionCallback instances. L then builds the list
 * with RefundFillStateAdapter, sets up the empty view and the next-step button, and subscribes
 * RefundStateObserver modes 0 to 5 to six LiveData streams. The next-step button runs
 * RefundClickListener validation, and its results return through the errorState and loadingState
 * streams observed here. Both view models are created on first access.
 */
package refund;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.button.MaterialButton;

import analytics2.AnalyticsTracker;
import jb.ViewBindingProperty;
import app.market.brand.BrandPageSupplier;
import app.callback.ViewModelAccessor;
import qa.discuss.ObserverDelegate;
import databinding.RefundFillStateFragmentBinding;
import app.fetch.LayoutFragment;
import app.home.ShoppingTabProvider;
import app.order2.OrderViewModel;
import app.order2.RefundOrderViewModel;
import app.ui2.CommonUtils;
import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.refund.RefundFillStateAdapter;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class RefundFillStateFragment extends LayoutFragment {
    /**
     * Holds one property reference, to getBinding, which serves as the key when the binding is
     * read from bindingDelegate.
     */
    public static final kotlin.reflect.KProperty[] bindingProperties;
    public final int layoutRes;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Created once per fragment and handed to the adapter in L.
     */
    public final BitmapPoolHolder cacheHolder;
    /**
     * Accessor modes 0 to 2 call requireActivity, so this view model is shared with the host
     * activity and can only be resolved once the fragment is attached.
     */
    public final ViewModelLazy stateViewModel;
    /**
     * Its owner comes from ownerLazy, which is fed by accessor mode 3, the mode that returns the
     * fragment itself.
     */
    public final ViewModelLazy refundViewModel;
    /**
     * Mode 0 records a chosen reason and emits the comment-required flag.
     */
    public final RefundActionCallback reasonCallback;
    /**
     * Mode 1 shows the confirmation dialog for removing a product.
     */
    public final RefundActionCallback removeCallback;

    static {
        xd.n_2 propertyReference = new xd.n_2(RefundFillStateFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/RefundFillStateFragmentBinding;");
        xd.u_2.a.getClass();
        bindingProperties = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public RefundFillStateFragment() {
        this.layoutRes = R.layout.refund_fill_state_fragment;
        this.bindingDelegate = CommonUtils.bindViewBindingFragment(this, RefundFillStateBinder.INSTANCE);
        this.cacheHolder = new BitmapPoolHolder();
        // The accessors are passed in the order 0, 2, 1. Swapping them changes which value reaches
        // each slot of ViewModelLazy.
        this.stateViewModel = new ViewModelLazy(xd.u_2.a(OrderViewModel.class), new RefundFillStateAccessor(this, 0), new RefundFillStateAccessor(this, 2), new RefundFillStateAccessor(this, 1));
        // LazyThreadSafetyMode.NONE adds no locking, so this lazy must be read from a single
        // thread.
        kotlin.Lazy ownerLazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, new ShoppingTabProvider(2, new RefundFillStateAccessor(this, 3)));
        // i is 0, which selects the reason-selection mode for reasonCallback.
        int i = 0;
        this.refundViewModel = new ViewModelLazy(xd.u_2.a(RefundOrderViewModel.class), new ViewModelAccessor(ownerLazy, 28), new BrandPageSupplier(2, this), new ViewModelAccessor(ownerLazy, 29));
        this.reasonCallback = new RefundActionCallback(this, i);
        this.removeCallback = new RefundActionCallback(this, 1);
    }

    @Override
    public final void H() {
        this.U = true;
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        // Logs a screen view each time H runs.
        AnalyticsTracker.logScreenViewed("RefundFillStateFragment", null);
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Object propertyReferences = RefundFillStateAdapter.delegatedProperties;
        // Both callbacks go to the adapter, which invokes them from the rows with a reason or a
        // row to remove.
        recyclerView.setAdapter(new RefundFillStateAdapter(recyclerView, getLifecycleOwner(), this.cacheHolder, this.reasonCallback, this.removeCallback));
        GapItemDecorationV2 gridDividerDecoration = new GapItemDecorationV2(recyclerView, 0, 0, R.color.transparent);
        // The gap height is 15 dp converted to pixels.
        gridDividerDecoration.setGapItem(-3, new GapItem(t5.DimensionUtils.dpToPx(15), R.color.white_F2F2F2, 1));
        recyclerView.addItemDecoration(gridDividerDecoration);
        NorsaTixStateView norsaTixStateView = getBinding().stateView;
        ErrorViewBinding errorViewBinding = getBinding().emptyView;
        ((TextView) errorViewBinding.errorText).setText(R.string.empty_refund_product);
        OvalTextView ovalTextView = (OvalTextView) errorViewBinding.actionButton;
        ovalTextView.setText(R.string.back_to_my_order_page);
        // Mode 0 finishes the activity, which returns the user from an empty product list.
        ovalTextView.setOnClickListener(new RefundClickListener(this, 0));
        ConstraintLayout constraintLayout = (ConstraintLayout) errorViewBinding.root;
        norsaTixStateView.setEmptyView(constraintLayout);
        MaterialButton materialButton = getBinding().nextStepButton;
        int[] colors = new int[2];
        // ColorStateList takes the first matching state set. The enabled state gets pink_f6798d,
        // and the negated attribute matches disabled, which gets pink_FCD8E2.
        int[][] locations = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        colors[0] = androidx.core.content.ContextCompat.getColor(materialButton.getContext(), R.color.pink_f6798d);
        colors[1] = androidx.core.content.ContextCompat.getColor(materialButton.getContext(), R.color.pink_FCD8E2);
        materialButton.setBackgroundTintList(new ColorStateList(locations, colors));
        // Mode 1 runs validation and then posts to loadingState or errorState, which are observed
        // below.
        materialButton.setOnClickListener(new RefundClickListener(this, 1));
        // The six observers share RefundStateObserver, with modes 0 to 5 covering, in order, the
        // error and checkout streams of OrderViewModel and the orders, refund, error and loading
        // streams of RefundOrderViewModel.
        ViewModelLazy stateLazy = this.stateViewModel;
        ((OrderViewModel) stateLazy.getValue()).getErrorLiveData().observe(q(), new ObserverDelegate(new RefundStateObserver(this, 0), 11));
        ((OrderViewModel) stateLazy.getValue()).getCheckoutLiveData().observe(q(), new ObserverDelegate(new RefundStateObserver(this, 1), 11));
        ((i0_2) getRefundViewModel().ordersState.getValue()).e(q(), new ObserverDelegate(new RefundStateObserver(this, 2), 11));
        ((i0_2) getRefundViewModel().refundState.getValue()).e(q(), new ObserverDelegate(new RefundStateObserver(this, 3), 11));
        ((i0_2) getRefundViewModel().errorState.getValue()).e(q(), new ObserverDelegate(new RefundStateObserver(this, 4), 11));
        ((i0_2) getRefundViewModel().loadingState.getValue()).e(q(), new ObserverDelegate(new RefundStateObserver(this, 5), 11));
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutRes);
    }

    public final RefundFillStateFragmentBinding getBinding() {
        // The delegate is keyed by the single property reference built in the static block.
        kotlin.reflect.KProperty kProperty = bindingProperties[0];
        return (RefundFillStateFragmentBinding) this.bindingDelegate.getValue(this, kProperty);
    }

    public final RefundOrderViewModel getRefundViewModel() {
        // The first call creates the view model through ViewModelLazy; later calls return the same
        // instance.
        return (RefundOrderViewModel) this.refundViewModel.getValue();
    }
}
