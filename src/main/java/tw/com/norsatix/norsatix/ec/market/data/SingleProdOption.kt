/*
 * Describes a product option by ID, size and purchase limit; only the notification flag is
 * mutable.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleProdOption (
    val id: String?,
    val size: String?,
    @SerializedName("purchase_limit")
    val num: Int,
    @SerializedName("has_subscribed_notification")
    var notify: Boolean
): Serializable
