/*
 * Pairs a main category and a subcategory, each stored as an id and a name.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

data class CategoryEntity(
    val mainCategory: CategoryItemEntity,
    val subCategory: CategoryItemEntity
)
