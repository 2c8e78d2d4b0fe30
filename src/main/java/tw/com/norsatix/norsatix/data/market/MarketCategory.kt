/*
 * Moshi model of a market category with an image, a LinkV2 link and a title. All three are
 * non-null, so JSON missing any of them is rejected.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class MarketCategory(
    @Json(name = "image")
    val image: Image,
    @Json(name = "link")
    val link: LinkV2,
    @Json(name = "title")
    val title: String
)
