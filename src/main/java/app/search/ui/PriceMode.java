/*
 * Two constant modes, PRICE and PIECE, with no fields or behaviour.
 */
package app.search.ui;

public enum PriceMode {

    PRICE,
    PIECE;

    PriceMode() { }
}
