/*
 * Holds one group-buy product as an immutable record, combining its IDs, title, brand, promotion
 * text and end time with nested category, price, link and image entities.
 */
package tw.com.norsatix.norsatix.data.entity.database

import tw.com.norsatix.norsatix.data.entity.database.core.CategoryEntity
import tw.com.norsatix.norsatix.data.entity.database.core.ImageEntity
import tw.com.norsatix.norsatix.data.entity.database.core.LinkEntity
import tw.com.norsatix.norsatix.data.entity.database.core.RichPriceInfoEntity

/**
 * As a data class, its equality, hashCode and copy cover all eleven fields, including the nested
 * entities.
 */
data class GroupBuyProductPartEntity(
    val groupBuyId: String,
    val groupId: String,
    val productId: String,
    val categoryEntity: CategoryEntity,
    val title: String,
    val brand: String,
    val richPriceInfoEntity: RichPriceInfoEntity,
    val linkEntity: LinkEntity,
    val imageEntity: ImageEntity,
    val promotionText: String,
    val endTime: Long
)
