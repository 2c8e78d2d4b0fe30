/*
 * Relays row events from RefundFillStateAdapter to the adapter's listeners, bound to one display
 * item. Indexes 0 and 2 forward a removal with the product's orderItemId. Index 1 and any other
 * index forward a chosen reason with the product. The pairs differ only in the entity's expected
 * type: 0 and 1 cast it to RefundNormalProductItem, while 2 and the rest cast it to
 * RefundETicketItem. Each branch returns kotlin.Unit.
 */
package refund;

import app.refund.ShippingOrderRefundApplyReason;
import app.refund.ShippingOrderRefundApplySelectItem;

import tw.com.norsatix.norsatix.refund.RefundFillStateAdapter;

public final class RefundStateEntityHandler implements wd.l {

    public final int index;

    public final RefundFillStateAdapter adapter;

    public final RefundDisplayItem entity;

    public RefundStateEntityHandler(RefundFillStateAdapter refundFillStateAdapter, RefundDisplayItem refundDisplayItem, int i) {
        this.index = i;
        this.adapter = refundFillStateAdapter;
        this.entity = refundDisplayItem;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.reflect.KProperty[] kPropertyArr;
        kotlin.reflect.KProperty[] kPropertyArr2;
        kotlin.reflect.KProperty[] kPropertyArr3;
        kotlin.reflect.KProperty[] kPropertyArr4;
        RefundDisplayItem refundDisplayItem = this.entity;
        RefundFillStateAdapter refundFillStateAdapter = this.adapter;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The argument is only cast and checked; the removed ID comes from the bound
                // entity, not from it.
                ShippingOrderRefundApplySelectItem it = (ShippingOrderRefundApplySelectItem) obj;
                kPropertyArr = RefundFillStateAdapter.delegatedProperties;
                xd.j_2.f("this$0", refundFillStateAdapter);
                xd.j_2.f("$entity", refundDisplayItem);
                xd.j_2.f("it", it);
                // An entity of the wrong type throws ClassCastException, so the index must match
                // the row's item class.
                refundFillStateAdapter.removeClickListener.f(refundDisplayItem, ((RefundNormalProductItem) refundDisplayItem).product.orderItemId);
                return unit;
            case 1:
                ShippingOrderRefundApplyReason it2 = (ShippingOrderRefundApplyReason) obj;
                kPropertyArr2 = RefundFillStateAdapter.delegatedProperties;
                xd.j_2.f("this$0", refundFillStateAdapter);
                xd.j_2.f("$entity", refundDisplayItem);
                xd.j_2.f("it", it2);
                // The reason listener gets the new reason first, then the entity's product.
                refundFillStateAdapter.reasonChangeListener.f(it2, ((RefundNormalProductItem) refundDisplayItem).product);
                return unit;
            case 2:
                ShippingOrderRefundApplySelectItem it3 = (ShippingOrderRefundApplySelectItem) obj;
                kPropertyArr3 = RefundFillStateAdapter.delegatedProperties;
                xd.j_2.f("this$0", refundFillStateAdapter);
                xd.j_2.f("$entity", refundDisplayItem);
                xd.j_2.f("it", it3);
                // Same as index 0, but for an e-ticket entity.
                refundFillStateAdapter.removeClickListener.f(refundDisplayItem, ((RefundETicketItem) refundDisplayItem).product.orderItemId);
                return unit;
            default:
                // Covers 3 and every other index.
                ShippingOrderRefundApplyReason it4 = (ShippingOrderRefundApplyReason) obj;
                kPropertyArr4 = RefundFillStateAdapter.delegatedProperties;
                xd.j_2.f("this$0", refundFillStateAdapter);
                xd.j_2.f("$entity", refundDisplayItem);
                xd.j_2.f("it", it4);
                refundFillStateAdapter.reasonChangeListener.f(it4, ((RefundETicketItem) refundDisplayItem).product);
                return unit;
        }
    }
}
