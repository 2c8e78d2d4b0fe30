/*
 * Row kinds for multi-type lists. ListItem reports the ordinal as the view type, so reordering
 * these constants changes view type numbers.
 */
package app.checkout.paymentshipping;

public enum ProdItemType {
    ITEM,
    FOOTER
}
