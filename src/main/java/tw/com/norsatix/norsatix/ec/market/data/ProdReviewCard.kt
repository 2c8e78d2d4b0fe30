/*
 * Describes one review: its author, rating, comment, creation time string, reviewed product, image
 * and link, each read from the annotated JSON key.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import tw.com.norsatix.norsatix.data.linkinfo.Link
import java.io.Serializable

/**
 * rating is a non-null Int, so when the rating key is absent Gson leaves it at zero.
 */
data class ProdReviewCard(
    @SerializedName("author")
    val author: ProdReviewAuthor?,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("created_at")
    val createTime: String?,
    @SerializedName("product")
    val product: ProdReviewProduct?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: Link?
) : Serializable
