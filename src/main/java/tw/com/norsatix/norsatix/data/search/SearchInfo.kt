/*
 * Pairs a search keyword and an optional URL with the search's tracking details.
 */
package tw.com.norsatix.norsatix.data.search

data class SearchInfo(
    val keyword: String,
    val url: String?,
    val trackingInfo: SearchTrackingInfo,
)
