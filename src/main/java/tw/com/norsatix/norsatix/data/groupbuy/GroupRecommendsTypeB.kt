/*
 * Holds a titled group of recommended group-buy products as read from JSON.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupRecommendsTypeB(
    @Json(name = "title") val title: String,
    @Json(name = "item_cards") val itemCards: List<GroupBuyProduct>
) : Serializable
