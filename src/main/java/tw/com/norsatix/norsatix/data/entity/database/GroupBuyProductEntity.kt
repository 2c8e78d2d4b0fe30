/*
 * Bundles one group-buy product with its badges and its purchasable options.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class GroupBuyProductEntity(
    val product: GroupBuyProductPartEntity,
    val badgeList: List<GroupBuyProductBadgeEntity>,
    val optionalList: List<GroupBuyProductOptionEntity>
)
