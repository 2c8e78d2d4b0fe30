/*
 * Bundles a titled, typed list of products into one group.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.product.Product

data class GroupBuyItemGroup(
    val id: String,
    val title: String,
    val type: String,
    val itemList: List<Product>,
) {
    companion object {
        /**
         * Named constant for one type value.
         */
        const val TYPE_RECOMMEND = "recommend"
    }
}
