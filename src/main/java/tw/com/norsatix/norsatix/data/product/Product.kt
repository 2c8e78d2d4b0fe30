/*
 * Holds one product as an immutable data class that fills in the IProduct contract and adds
 * badges, promotion text, an end time and search-tracking IDs. A shared EMPTY instance serves as a
 * blank placeholder, and Serializable lets the whole value be passed where Java serialization is
 * used.
 */
package tw.com.norsatix.norsatix.data.product

import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.category.ICategory
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.ILink
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import java.io.Serializable

/**
 * The description, queryId and objectId fields default to empty strings, so callers may leave them
 * out.
 */
data class Product(
    override val id: String,
    override val groupBuyId: String,
    override val category: ICategory,
    override val title: String,
    override val brand: String,
    override val priceInfo: IRichPriceInfo,
    override val link: ILink,
    override val images: Image,
    override val optionInfoList: List<IProductOption>,
    val badgeList: List<BadgeV3>,
    val promotionText: String,
    val endTime: Long,
    val description: String = "",
    val queryId: String = "",
    val objectId: String = "",
) : IProduct, Serializable {
    companion object {
        // Default group buy ID used for the empty product
        const val DEFAULT_GROUP_BUY_ID = "1"

        /**
         * Each field uses its type's empty or zero constant and empty lists, but groupBuyId keeps
         * DEFAULT_GROUP_BUY_ID rather than an empty string.
         */
        val EMPTY = Product(
            id = "",
            groupBuyId = DEFAULT_GROUP_BUY_ID,
            category = CategoryV2.EMPTY,
            title = "",
            brand = "",
            priceInfo = RichPriceInfo.ZERO,
            link = LinkV2.EMPTY,
            images = Image.EMPTY,
            optionInfoList = listOf(),
            badgeList = listOf(),
            description = "",
            promotionText = "",
            endTime = 0 ,
            queryId = "",
            objectId = "",
        )
    }
}
