/*
 * Holds one product_ids entry, a product id with the set of option ids subscribed for it, mapped
 * by a generated Moshi adapter.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 *  "product_ids": [
      {
        "id": "5b4dbeed1db5d73b1e1c0dd8",
        "subscribed_option_ids": [ "5b642c091db5d7440c27bf7a" ]
      }
    ]
 */
data class UserProductSubscription(
    @Json(name = "id")
    val productId: String,
    @Json(name = "subscribed_option_ids")
    val optionIdList: Set<String>
)
