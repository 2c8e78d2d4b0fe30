/*
 * Display row that carries only a RefundItemKind and no product.
 */
package refund;

public final class RefundLabelItem extends RefundDisplayItem {
    public RefundLabelItem(RefundItemKind refundItemType) {
        super(refundItemType);
    }
}
