/*
 * Holds a product badge's colors, text and type as strings; it is open and not a data class, so
 * equality is by reference.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

open class BadgeEntity(
    val productId: String,
    val backgroundColor: String,
    val textColor: String,
    val text: String,
    val type: String
)
