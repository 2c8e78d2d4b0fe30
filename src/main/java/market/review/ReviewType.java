/*
 * Selects which review listing to request: group-buy reviews or market reviews.
 */
package market.review;

public enum ReviewType {
    GROUP_BUY,
    MARKET
}
