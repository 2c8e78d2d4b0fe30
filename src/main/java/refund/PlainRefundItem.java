/*
 * List item with no data of its own, typed by the section type it is given.
 */
package refund;

public final class PlainRefundItem extends RefundListItem {
    public PlainRefundItem(RefundSectionType refundSectionType) {
        super(refundSectionType);
    }
}
