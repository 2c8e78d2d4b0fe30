/*
 * List item for one product in the refund, always typed REFUND_PRODUCT and holding the given
 * ShippingOrderRefundApplySelectItem.
 */
package refund;

import app.refund.ShippingOrderRefundApplySelectItem;

public final class RefundProductItem extends RefundListItem {

    public final ShippingOrderRefundApplySelectItem product;

    public RefundProductItem(ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem) {
        super(RefundSectionType.REFUND_PRODUCT);
        xd.j_2.f("product", shippingOrderRefundApplySelectItem);
        this.product = shippingOrderRefundApplySelectItem;
    }
}
