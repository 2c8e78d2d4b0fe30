/*
 * Stores one browsing history entry, including its rating and its creation time as a Long.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class BrowsingHistoryEntity(
    val id: String,
    val type: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val link: String,
    val rating: Float,
    val createTime: Long
)
