package tw.com.norsatix.norsatix.ec.market

import tw.com.norsatix.norsatix.ec.market.data.CategoryProd

/**
 * What the category page's rows report to their screen: taps on a product's cart button, a
 * product, a review, a group buy or a section, and the list name used for analytics.
 */
interface MarketCallback {
    /** The cart button of the product at [pos] in row [index]. */
    fun onProductClick(prod: CategoryProd, index: Int, pos: Int)

    fun onProductItemClick(index: Int, url: String)

    fun onReviewItemClick(index: Int, url: String)

    fun onGroupBuyItemClick(title: String, url: String)

    fun onCategoryTitleChanged(categoryTitle: String)

    fun getListName(): String
}
