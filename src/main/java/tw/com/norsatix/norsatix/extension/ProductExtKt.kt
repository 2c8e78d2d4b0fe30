@file:JvmName("ProductExtKt")

package tw.com.norsatix.norsatix.extension

import android.widget.TextView
import text.TextUtil
import tw.com.norsatix.norsatix.data.product.IPriceInfo
import tw.com.norsatix.norsatix.data.product.IProduct
import tw.com.norsatix.norsatix.data.product.Product

/**
 * Sold out: no option of the product can be bought, as every option's purchase limit is 0 or
 * less. A product without options counts as sold out.
 */
fun IProduct.isProductSoldOut(): Boolean = optionInfoList.none { it.purchaseLimit > 0 }

/** The add-to-cart button is on while some option can still be bought. */
fun IProduct.isAddToCartAvailable(): Boolean = !isProductSoldOut()

/** The product is sold in a group buy of its own, not under the default group-buy id. */
fun Product.isGroupBuyProduct(): Boolean = groupBuyId != Product.DEFAULT_GROUP_BUY_ID

/** An original price is given that differs from the price. */
fun IPriceInfo.isOriginPriceValid(): Boolean = originPrice.isNotEmpty() && originPrice != price

/** Shows the text, or hides the view while the text is null or empty. */
fun TextView.showText(text: CharSequence?) = TextUtil.setTextOrGone(this, text)
