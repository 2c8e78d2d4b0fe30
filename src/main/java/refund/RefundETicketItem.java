/*
 * Fill-screen row for an e-ticket product, tagged REFUND_E_TICKET_PRODUCT, that wraps the selected
 * item.
 */
package refund;

import app.refund.ShippingOrderRefundApplySelectItem;

public final class RefundETicketItem extends RefundDisplayItem {
    public final ShippingOrderRefundApplySelectItem product;

    public RefundETicketItem(ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem) {
        super(RefundItemKind.REFUND_E_TICKET_PRODUCT);
        this.product = shippingOrderRefundApplySelectItem;
    }
}
