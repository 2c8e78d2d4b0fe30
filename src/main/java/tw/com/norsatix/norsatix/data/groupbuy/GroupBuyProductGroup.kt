/*
 * Holds one titled group of group-buy products from JSON; type is a free string, and
 * TYPE_RECOMMEND is the only value named here.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupBuyProductGroup(
        @Json(name = "id")
        val id: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "items")
        val items: List<GroupBuyProduct>,
        @Json(name = "type")
        val type: String
) : Serializable {

    companion object {
        const val TYPE_RECOMMEND = "recommend"
    }
}
