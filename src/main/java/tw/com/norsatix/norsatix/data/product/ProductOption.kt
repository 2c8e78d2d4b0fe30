/*
 * Describes one purchasable option of a product read from JSON, where the option's name arrives
 * under the size key and its purchase limit under purchase_limit.
 */
package tw.com.norsatix.norsatix.data.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductOption(
    @Json(name = "id") override val id: String,
    @Json(name = "size") override val name: String,
    @Json(name = "purchase_limit") override val purchaseLimit: Int,
    @Json(name = "price") override val price: PriceInfo,
) : IProductOption, Serializable
