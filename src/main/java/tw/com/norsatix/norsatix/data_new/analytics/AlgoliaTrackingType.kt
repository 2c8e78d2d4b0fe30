package tw.com.norsatix.norsatix.data_new.analytics

/**
 * Types of tracking events supported by the algolia service.
 */
enum class AlgoliaTrackingType {
    /**
     * Constants carry no string value, so only the name identifies each type.
     */
    SHOPPING,
    CATEGORY,
    BRAND,
    GROUPBUY,
    PRODUCT
}
