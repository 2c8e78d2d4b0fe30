/*
 * Holds an item group's own fields, keyed by group buy and group id.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class GroupBuyItemGroupPartEntity(
    val groupBuyId: String,
    val groupId: String,
    val title: String,
    val type: String
)
