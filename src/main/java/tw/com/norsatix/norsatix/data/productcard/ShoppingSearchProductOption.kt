/*
 * Carries one selectable option from a shopping search result, supplying the IProductOption fields
 * plus a status string read from the status key into statue, and every property is required and
 * non-null.
 */
package tw.com.norsatix.norsatix.data.productcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.PriceInfo

@JsonClass(generateAdapter = true)
data class ShoppingSearchProductOption (
    @Json(name = "id")
    override val id: String,
    @Json(name = "name")
    override val name: String,
    @Json(name = "purchase_limit")
    override val purchaseLimit: Int,
    @Json(name = "price")
    override val price: PriceInfo,
    @Json(name = "status")
    val statue: String
) : IProductOption
