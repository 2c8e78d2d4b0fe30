/*
 * Fill-screen row for a product that is not an e-ticket, tagged REFUND_NORMAL_PRODUCT, that wraps
 * the selected item.
 */
package refund;

import app.refund.ShippingOrderRefundApplySelectItem;

public final class RefundNormalProductItem extends RefundDisplayItem {
    public final ShippingOrderRefundApplySelectItem product;

    public RefundNormalProductItem(ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem) {
        super(RefundItemKind.REFUND_NORMAL_PRODUCT);
        this.product = shippingOrderRefundApplySelectItem;
    }
}
