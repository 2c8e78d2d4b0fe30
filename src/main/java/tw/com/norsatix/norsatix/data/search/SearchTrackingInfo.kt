/*
 * Tracking context for a search: a section string, a type string and a SourceType value.
 */
package tw.com.norsatix.norsatix.data.search

data class SearchTrackingInfo(
    val section: String,
    val type: String,
    val sourceType: SourceType,
)
