package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.product.Product

/**
 * The product can no longer be bought: every option's purchase limit is 0 or less (a product
 * without options counts too). The gallery then offers replenishment instead of the cart.
 */
val Product.isHeartbeat: Boolean
    get() = isProductSoldOut()
