/*
 * Lists three kinds: a section header, a normal refund product and an e-ticket refund product.
 */
package refund;

public enum RefundItemKind {
    SECTION_HEADER,
    REFUND_NORMAL_PRODUCT,
    REFUND_E_TICKET_PRODUCT;
}
