package tw.com.norsatix.norsatix.core.usecase.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 加入購物車 API request 用的購物車 entity
 */
@JsonClass(generateAdapter = true)
data class AddToCartEntity(
    @Json(name = "group_id")
    val groupBuyId: Int,
    @Json(name = "item_id")
    val itemId: Int,
    @Json(name = "number")
    val count: Int
)
