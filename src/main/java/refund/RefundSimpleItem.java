/*
 * Selection-list row that carries only a RefundItemType and no product.
 */
package refund;

public final class RefundSimpleItem extends RefundRowItem {
    public RefundSimpleItem(RefundItemType refundItemType) {
        super(refundItemType);
    }
}
