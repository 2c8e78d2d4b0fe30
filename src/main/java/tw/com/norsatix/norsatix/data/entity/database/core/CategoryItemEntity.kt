/*
 * One category level, stored as a string id and a name.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

data class CategoryItemEntity(
    val id: String,
    val name: String
)
