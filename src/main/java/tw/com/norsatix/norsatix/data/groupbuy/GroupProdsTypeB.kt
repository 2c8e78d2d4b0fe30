/*
 * Describes a group-buy product: id, tracking categories, detail and intro are required, while
 * link, reviews and recommends are nullable. Moshi generates its adapter, and Serializable allows
 * Java serialization.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class GroupProdsTypeB(
    @Json(name = "id")
    val id: Int,
    @Json(name = "tracking_categories")
    val category: GroupProdsCategory,
    @Json(name = "link")
    val link: LinkV2?,
    @Json(name = "detail")
    val detail: GroupDetailTypeB,
    @Json(name = "reviews")
    val reviews: GroupBuyReview?,
    @Json(name = "recommends")
    val recommends: GroupRecommendsTypeB?,
    @Json(name = "intro")
    val intro: GroupIntroTypeB,
) : Serializable
