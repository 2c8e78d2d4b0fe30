/*
 * Selection-list row tagged REFUND_PRODUCT (view type 3), wrapping a product that is null-checked
 * by name in the constructor.
 */
package refund;

import app.refund.ShippingOrderRefundApplySelectItem;

public final class RefundProductItem2 extends RefundRowItem {
    public final ShippingOrderRefundApplySelectItem product;

    public RefundProductItem2(ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem) {
        super(RefundItemType.REFUND_PRODUCT);
        xd.j_2.f("product", shippingOrderRefundApplySelectItem);
        this.product = shippingOrderRefundApplySelectItem;
    }
}
