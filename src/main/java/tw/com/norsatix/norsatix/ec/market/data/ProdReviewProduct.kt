/*
 * Names the product a review refers to by its item ID and name, both nullable.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProdReviewProduct(
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("name")
    val name: String?
) : Serializable
