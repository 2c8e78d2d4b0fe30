package status

import actions.ProductActions

object ProductStatus {

    /**
     * Sold out: no option of the product can be bought, as every option's purchase limit is 0 or
     * less (the rule of IProduct.isProductSoldOut). A product without options counts as sold out.
     */
    fun isSoldOut(product: ProductActions.Product): Boolean =
        product.optionInfoList.none { it.purchaseLimit > 0 }
}
