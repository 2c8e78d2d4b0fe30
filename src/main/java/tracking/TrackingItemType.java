/*
 * Item kinds a TrackingItem2 can carry, parceled by constant name.
 */
package tracking;

public enum TrackingItemType {
    SHOPPING,
    CATEGORY,
    BRAND,
    BREADCRUMB,
    PRODUCT
}
