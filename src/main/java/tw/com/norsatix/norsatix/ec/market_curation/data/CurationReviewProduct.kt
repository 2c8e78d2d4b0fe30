/*
 * Holds one nullable product id, read by Gson from item_id.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurationReviewProduct(
    @SerializedName("item_id")
    var itemId: String? = null
) : Serializable
