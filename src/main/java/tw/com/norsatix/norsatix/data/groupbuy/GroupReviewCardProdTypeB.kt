/*
 * Holds a product's item id and name, both required strings when read from JSON.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupReviewCardProdTypeB(
    @Json(name = "item_id") val itemId: String,
    @Json(name = "name") val name: String
) : Serializable
