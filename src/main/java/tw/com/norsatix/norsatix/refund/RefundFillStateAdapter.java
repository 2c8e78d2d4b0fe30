/*
 * Shows the "fill out product state" refund step as a section header plus rows for normal and
 * e-ticket products, each drawn by a RefundItemView. A row view gets the adapter's coroutine scope
 * and input handler once, when its holder is created. It gets the refund reasons, a remove handler
 * and a reason-change handler on every bind. The refund reason list is kept in a ViewStateObserver
 * delegate keyed by a static property reference, and all rows share it. Diffing and updates go
 * through the DiffMultiItemRecyclerAdapter base, tied to the RecyclerView passed in.
 */
package tw.com.norsatix.norsatix.refund;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.groupbuy.ViewStateObserver;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.reflect.KProperty;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.refund.view.RefundETicketProductView;
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.refund2.RefundItemView;


import refund.RefundActionCallback;
import refund.RefundDisplayItem;
import refund.RefundETicketItem;
import refund.BitmapPoolHolder;
import refund.RefundNormalProductItem;
import refund.RefundStateEntityHandler;

public final class RefundFillStateAdapter extends DiffMultiItemRecyclerAdapter<RefundDisplayItem> {

    /**
     * Element 0 is the key for refundReasonListDelegate, and every read and write of the reason
     * list passes it.
     */
    public static final KProperty[] delegatedProperties;
    public final LifecycleCoroutineScope coroutineScope;
    public final BitmapPoolHolder refundInputHandler;
    public final RefundActionCallback reasonChangeListener;
    public final RefundActionCallback removeClickListener;
    public final ViewStateObserver refundReasonListDelegate;

    static {
        MutablePropertyReference1Impl refundReasonListProperty = new MutablePropertyReference1Impl(RefundFillStateAdapter.class, "refundReasonList", "getRefundReasonList()Ljava/util/List;", 0);
        delegatedProperties = new KProperty[]{refundReasonListProperty};
    }

    public RefundFillStateAdapter(RecyclerView recyclerView, LifecycleCoroutineScope coroutineScope, BitmapPoolHolder refundInputHandler, RefundActionCallback reasonChangeListener, RefundActionCallback removeClickListener) {
        super(recyclerView);
        this.coroutineScope = coroutineScope;
        this.refundInputHandler = refundInputHandler;
        this.reasonChangeListener = reasonChangeListener;
        this.removeClickListener = removeClickListener;
        // View type numbers map to layouts: 0 is the section header, 1 a normal product and 2 an
        // e-ticket product. onCreateDefViewHolder and onViewRecycled branch on the same numbers.
        addItemType(0, R.layout.refund_section_header_item);
        addItemType(1, R.layout.refund_fill_state_item_normal_product);
        addItemType(2, R.layout.refund_fill_state_item_e_ticket_product);
        // Built after the item types are registered and handed the adapter itself.
        this.refundReasonListDelegate = new ViewStateObserver(this);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // Items of neither product class, such as the header, fall through without any binding,
        // since the header text is set when its holder is created.
        RefundDisplayItem refundDisplayItem = (RefundDisplayItem) multiItemEntity;
        if (refundDisplayItem instanceof RefundNormalProductItem) {
            RefundItemView view = (RefundItemView) baseViewHolder.getView(R.id.productView);
            // New handlers are made on every bind so each carries the item currently shown. The
            // trailing number tells remove from reason change, and normal rows from e-ticket rows.
            view.setRemoveClickListener(new RefundStateEntityHandler(this, refundDisplayItem, 0));
            view.setReasonChangeListener(new RefundStateEntityHandler(this, refundDisplayItem, 1));
            // The reasons are set before setData, so the view already holds the list when it
            // renders the product.
            view.setRefundReasonList(getRefundReasonList());
            view.setData(((RefundNormalProductItem) refundDisplayItem).product);
            return;
        }
        if (refundDisplayItem instanceof RefundETicketItem) {
            RefundItemView eTicketView = (RefundETicketProductView) baseViewHolder.getView(R.id.productView);
            eTicketView.setRemoveClickListener(new RefundStateEntityHandler(this, refundDisplayItem, 2));
            eTicketView.setReasonChangeListener(new RefundStateEntityHandler(this, refundDisplayItem, 3));
            eTicketView.setRefundReasonList(getRefundReasonList());
            eTicketView.setData(((RefundETicketItem) refundDisplayItem).product);
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        if (viewType == 0) {
            ((TextView) holder.getView(R.id.headerText)).setText(R.string.fill_out_product_state);
        } else if (viewType == 1 || viewType == 2) {
            // Scope and input handler are set once, when the holder is created; the reason list is
            // also set again on every bind.
            RefundItemView view = (RefundItemView) holder.getView(R.id.productView);
            view.setCoroutineScope(this.coroutineScope);
            view.setRefundInputHandler(this.refundInputHandler);
            KProperty kProperty = delegatedProperties[0];
            // This reads the delegate directly with the same key getRefundReasonList uses, so a
            // new holder starts with the list current at creation time.
            view.setRefundReasonList((List) this.refundReasonListDelegate.b(kProperty, this));
        }
        return holder;
    }

    @Override
    public final void onViewRecycled(BaseViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        super.onViewRecycled(baseViewHolder);
        // Only normal-product rows have their checked listener cleared, so a recycled view of that
        // type stops reporting to the item it showed before.
        if (baseViewHolder.getItemViewType() == 1) {
            ((RefundNormalProductView) baseViewHolder.getView(R.id.productView)).clearCheckedListener();
        }
    }

    /** The refund reasons offered in each product row; setting them notifies refundReasonListDelegate. */
    public final List getRefundReasonList() {
        // The static initializer fills delegatedProperties before any instance exists, so element
        // 0 is always there as the key.
        return (List) this.refundReasonListDelegate.b(delegatedProperties[0], this);
    }

    public final void setRefundReasonList(List list) {
        this.refundReasonListDelegate.c(delegatedProperties[0], list);
    }
}
