/*
 * Holds personalised group-buy state read from JSON: promote banners, wish status, a notify flag
 * and item ids, with isInWish and notify mutable.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupPersonalizeTypeB(
    @Json(name = "promote_banners")
    val promoteBannerList: List<PromoteBannerItem>,
    @Json(name = "is_in_wish")
    var isInWish: Boolean,
    @Json(name = "notify")
    var notify: Boolean,
    @Json(name = "notify_item_ids")
    val notifyItemIds: List<Int>
) : Serializable {
    /**
     * Flips notify in place, so every holder of this instance sees the change.
     */
    fun toggleNotify() {
        notify = !notify
    }
}
