/*
 * Lists six refund section kinds; their ordinals follow declaration order, starting with
 * SECTION_HEADER.
 */
package refund;

public enum RefundSectionType {
    SECTION_HEADER,
    REFUND_PRODUCT,
    REFUND_PORTION_DESCRIPTION,
    PAYMENT_METHOD,
    REFUND_USER_INFO,
    REFUND_NOTICE
}
