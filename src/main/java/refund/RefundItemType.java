/*
 * Row kinds for the product-selection list; ordinals 0 to 3 serve as adapter view types.
 */
package refund;

public enum RefundItemType {
    E_TICKET_DIRECTION,
    SECTION_HEADER,
    ERROR_TEXT,
    REFUND_PRODUCT;

    RefundItemType() {
    }
}
