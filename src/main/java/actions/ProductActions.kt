package actions

import tw.com.norsatix.norsatix.data.category.ICategory
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.ILink
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.IRichPriceInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog

/**
 * What a product card's add-to-cart and subscribe buttons act on, and who hears the action chosen
 * in the product's action dialog.
 */
object ProductActions {

    /** Hears the buy, limited-buy and close actions of the product's action dialog. */
    interface ActionExecuteListener : GroupBuyActionDialog.OnActionListener

    interface Product {
        val id: String
        val groupBuyId: String
        val category: ICategory
        val title: String
        val brand: String
        val priceInfo: IRichPriceInfo
        val link: ILink
        val images: List<Image>
        val optionInfoList: List<IProductOption>
        val isMultipleOptions: Boolean
        val isAdult: Boolean
        val campaignText: String
        val endTime: Long
    }
}
