/*
 * Page kinds given to PageTracker: BRAND, L1 and L2.
 */
package app.market.brand;

public enum PageType {
    BRAND,
    L1,
    L2
}
