/*
 * Holds one review card for a group-buy product, mapping snake_case JSON keys such as created_at
 * onto IReviewItem properties. Only image and link may be null, so reading fails when any other
 * field is missing or null, and createTime stays an unparsed String.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.Author
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.review.IReviewItem

@JsonClass(generateAdapter = true)
data class GroupBuyReviewItem(
    @Json(name = "author") override val author: Author,
    @Json(name = "rating") override val rating: Int,
    @Json(name = "comment") override val comment: String,
    @Json(name = "created_at") override val createTime: String,
    @Json(name = "image") override val image: String?,
    @Json(name = "product") override val product: GroupBuyReviewProduct,
    @Json(name = "link") override val link: LinkV2?
) : IReviewItem, Serializable
