@file:JvmName("PriceExtKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.RichPriceInfo

/** The plain PriceInfo part of a RichPriceInfo: the four prices, without suffix and special text. */
fun RichPriceInfo.priceOf(): PriceInfo = PriceInfo(price2, originPrice2, discountPrice, currency2)
