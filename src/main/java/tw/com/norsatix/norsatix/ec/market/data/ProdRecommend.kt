/*
 * Holds a titled list of product cards, which Gson reads from the JSON key item_cards; both fields
 * are nullable.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ProdRecommend(
    val title: String?,
    @SerializedName("item_cards")
    val itemCards: ArrayList<ProdItemCard>?
) : Serializable
