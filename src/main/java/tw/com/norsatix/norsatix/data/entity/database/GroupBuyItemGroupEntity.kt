/*
 * Pairs one group-buy item group's own fields with the products it contains.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class GroupBuyItemGroupEntity(
    val itemGroupPart: GroupBuyItemGroupPartEntity,
    val productList: List<GroupBuyProductEntity>
)
