/*
 * Moshi's generated adapter reads the groupbuy_ids and product_ids arrays into two non-null lists,
 * so a missing key fails parsing.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotifyMe(
    @Json(name = "groupbuy_ids")
    val groupBuyIdList: List<String>,
    @Json(name = "product_ids")
    val productSubscriptionList: List<UserProductSubscription>
)
