/*
 * Describes one option of a product, linked by productId, with a purchase limit and price info.
 */
package tw.com.norsatix.norsatix.data.entity.database

import tw.com.norsatix.norsatix.data.entity.database.core.PriceInfoEntity

data class GroupBuyProductOptionEntity(
    val productId: String,
    val optionId: String,
    val name: String,
    val purchaseLimit: Int,
    val price: PriceInfoEntity
)
