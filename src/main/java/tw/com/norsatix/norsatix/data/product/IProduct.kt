/*
 * A product contract that ties an id and a group-buy id to its title, brand, category, price,
 * link, images and the list of purchasable options.
 */
package tw.com.norsatix.norsatix.data.product

import tw.com.norsatix.norsatix.data.category.ICategory
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.ILink

interface IProduct {
    val id: String
    val groupBuyId: String
    val title: String
    val brand: String
    val category: ICategory
    val priceInfo: IPriceInfo
    val link: ILink
    val images: Image
    val optionInfoList: List<IProductOption>

}
