/*
 * Holds an entry's id, size, purchase limit and notification-subscription flag, with snake_case
 * JSON keys mapped through SerializedName.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryShoppingCartData(
    var id: String?,
    var size: String?, @SerializedName("purchase_limit")
    var purchaseLimit: Int,
    @SerializedName("has_subscribed_notification")
    var hasSubscribedNotification: Boolean
) : Serializable
