/*
 * Selection-list row that carries only a RefundItemType and no product.
 */
package refund;

public final class RefundTypedItem extends RefundRowItem {
    public RefundTypedItem(RefundItemType refundItemType) {
        super(refundItemType);
    }
}
