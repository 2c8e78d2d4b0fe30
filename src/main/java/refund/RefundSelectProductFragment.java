/*
 * Screen where the user picks the products to refund. The constructor sets up a view binding, an
 * OrderViewModel taken from the activity's store, and a RefundListViewModel resolved through a
 * lazily built owner. L lays out the list with RefundSelectProductAdapter, registering one layout
 * for each RefundItemType ordinal, attaches a click listener to the next-step button, and
 * subscribes RefundSelectObserver to one OrderViewModel stream and two RefundListViewModel
 * streams. Both view models are created on first access.
 */
package refund;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.android.gms.internal.measurement.b4_2;

import analytics2.AnalyticsTracker;
import jb.ViewBindingProperty;
import app.blog.click.MultiClickListener;
import qa.discuss.ObserverDelegate;
import app.coroutines.DependencyFactory;
import databinding.RefundSelectProductFragmentBinding;
import app.fetch.LayoutFragment;
import app.home.ShoppingTabProvider;
import app.order2.OrderViewModel;
import app.order2.RefundListViewModel;
import app.ui2.CommonUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.refund.RefundSelectProductAdapter;

public final class RefundSelectProductFragment extends LayoutFragment {
    /**
     * Holds one property reference, to getBinding, which serves as the key for bindingDelegate.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public final int layoutRes;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Accessor modes 0 to 2 read from requireActivity, so this view model is shared with the host
     * activity.
     */
    public final ViewModelLazy stateViewModel;
    public final ViewModelLazy productViewModel;

    static {
        xd.n_2 propertyReference = new xd.n_2(RefundSelectProductFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/RefundSelectProductFragmentBinding;");
        xd.u_2.a.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public RefundSelectProductFragment() {
        this.layoutRes = R.layout.refund_select_product_fragment;
        this.bindingDelegate = CommonUtils.bindViewBindingFragment(this, RefundSelectProductBinder.INSTANCE);
        // The accessors are passed in the order 0, 2, 1, the same order RefundFillStateFragment
        // uses; changing it changes which value reaches each parameter of ViewModelLazy.
        this.stateViewModel = new ViewModelLazy(xd.u_2.a(OrderViewModel.class), new RefundSelectProductAccessor(this, 0), new RefundSelectProductAccessor(this, 2), new RefundSelectProductAccessor(this, 1));
        // LazyThreadSafetyMode.NONE adds no locking; the owner comes from accessor mode 3, which
        // returns the fragment.
        kotlin.Lazy ownerLazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, new ShoppingTabProvider(4, new RefundSelectProductAccessor(this, 3)));
        // Both LazyStoreSupplier instances read the same ownerLazy, using modes 2 and 3.
        this.productViewModel = new ViewModelLazy(xd.u_2.a(RefundListViewModel.class), new LazyStoreSupplier(ownerLazy, 2), new DependencyFactory(18), new LazyStoreSupplier(ownerLazy, 3));
    }

    @Override
    public final void H() {
        this.U = true;
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.logScreenViewed("RefundSelectProductFragment", null);
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        kotlin.reflect.KProperty[] kPropertyArr = delegatedProperties;
        kotlin.reflect.KProperty kProperty = kPropertyArr[0];
        ViewBindingProperty viewBindingProperty = this.bindingDelegate;
        RecyclerView recyclerView = ((RefundSelectProductFragmentBinding) viewBindingProperty.getValue(this, kProperty)).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BaseMultiItemQuickAdapter refundSelectProductAdapter = new RefundSelectProductAdapter(recyclerView);
        // The view type numbers 0 to 3 match the RefundItemType ordinals E_TICKET_DIRECTION,
        // SECTION_HEADER, ERROR_TEXT and REFUND_PRODUCT. Reordering the enum would give rows the
        // wrong layout.
        refundSelectProductAdapter.addItemType(0, R.layout.refund_select_e_ticket_direction_item);
        refundSelectProductAdapter.addItemType(1, R.layout.refund_section_header_item);
        refundSelectProductAdapter.addItemType(2, R.layout.refund_error_item);
        refundSelectProductAdapter.addItemType(3, R.layout.refund_select_product_item);
        recyclerView.setAdapter(refundSelectProductAdapter);
        GapItemDecorationV2 gridDividerDecoration = new GapItemDecorationV2(recyclerView, 0, 0, R.color.transparent);
        // Section headers get a 15 dp gap in white_F2F2F2.
        gridDividerDecoration.setGapItemByType(RefundItemType.SECTION_HEADER, new GapItem(t5.DimensionUtils.dpToPx(15), R.color.white_F2F2F2, 1));
        recyclerView.addItemDecoration(gridDividerDecoration);
        ((RefundSelectProductFragmentBinding) viewBindingProperty.getValue(this, kPropertyArr[0])).nextStepButton.setOnClickListener(new MultiClickListener(12, this));
        // RefundSelectObserver modes 0 to 2 follow the error, header and footer streams in that order.
        ViewModelLazy stateLazy = this.stateViewModel;
        ((OrderViewModel) stateLazy.getValue()).getErrorLiveData().observe(q(), new ObserverDelegate(new RefundSelectObserver(this, 0), 13));
        // Both list streams are read from the same lazily created RefundListViewModel.
        ViewModelLazy productLazy = this.productViewModel;
        ((i0_2) ((RefundListViewModel) productLazy.getValue()).headerState.getValue()).e(q(), new ObserverDelegate(new RefundSelectObserver(this, 1), 13));
        ((i0_2) ((RefundListViewModel) productLazy.getValue()).footerState.getValue()).e(q(), new ObserverDelegate(new RefundSelectObserver(this, 2), 13));
    }

    /** The view binding, read through the delegate as L() does. */
    public final RefundSelectProductFragmentBinding getBinding() {
        return (RefundSelectProductFragmentBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final Integer getLayoutId() {
        // Returns the layout id set in the constructor.
        return Integer.valueOf(this.layoutRes);
    }
}
