/*
 * Holds four image URL strings: a default plus small, medium and large variants.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

data class ImageEntity(
    val defaultUrl: String,
    val small: String,
    val medium: String,
    val large: String
)
