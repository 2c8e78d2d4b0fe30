/*
 * A path and a URL, both kept as plain strings.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

data class LinkEntity(
    val path: String,
    val url: String
)
