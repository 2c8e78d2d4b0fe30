/*
 * Names the add-to-cart conversion events, one per page where an item can be added; each constant
 * carries the readable eventName reported for it.
 */
package tw.com.norsatix.norsatix.analytics

enum class AlgoliaConversionEvent(val eventName: String) {
    ADDED_TO_CART_AT_OPEN_GROUP_BUY_PAGE("Added To Cart At Open Groupbuy Page"),
    ADDED_TO_CART_AT_GALLERY_PAGE("Added To Cart At Open Groupbuy Page"),
    ADDED_TO_CART_AT_CLOSED_GROUP_BUY_PAGE("Added To Cart At Closed Groupbuy Page"),
    ADDED_TO_CART_AT_CURATION_PAGE("Added To Cart At Curation Page"),
    ADDED_TO_CART_AT_RESULT_PAGE("Added To Cart At Result Page"),
    /**
     * From here on the constant names drop "CART", but their event names still read "Added To Cart
     * At ...".
     */
    ADDED_TO_PRODUCT_PAGE("Added To Cart At Item Page"),
    ADDED_TO_L1_PAGE("Added To Cart At Main Category Page"),
    ADDED_TO_L2_PAGE("Added To Cart At Sub Category Page"),
    ADDED_TO_BRAND_PAGE("Added To Cart At Brand Main Page"),
    ADDED_TO_BRAND_L1_PAGE("Added To Cart At Brand Main Category Page"),
    ADDED_TO_BRAND_L2_PAGE("Added To Cart At Brand Sub Category Page")
}
