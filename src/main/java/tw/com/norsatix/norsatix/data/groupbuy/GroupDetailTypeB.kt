/*
 * Holds the detail of a type B group buy, with each property bound to a snake_case JSON key. Only
 * descriptionHtml and externalUrl may be null or absent, and every other property is required. It
 * implements Serializable, so instances can go through Java serialization.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.BasePriceInfo

/**
 * endDate is kept as the raw Long read from end_date, and nothing here converts it.
 */
@JsonClass(generateAdapter = true)
data class GroupDetailTypeB(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "description_html")
    val descriptionHtml: String?,
    @Json(name = "cover")
    val cover: Image,
    @Json(name = "end_date")
    val endDate: Long,
    @Json(name = "price")
    val price: BasePriceInfo,
    @Json(name = "hide_price")
    val isHidePrice: Boolean,
    @Json(name = "promotions")
    val promotions: List<GroupPromotionTypeB>,
    @Json(name = "is_adult")
    val isAdult: Boolean,
    @Json(name = "is_closed")
    val isClosed: Boolean,
    @Json(name = "external_url")
    val externalUrl: String?
) : Serializable
