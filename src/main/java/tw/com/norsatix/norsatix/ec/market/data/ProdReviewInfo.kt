/*
 * Summarises reviews: a link, a review count, an average rating as a Float, and review cards read
 * from the JSON key reviews_card.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import tw.com.norsatix.norsatix.data.linkinfo.Link
import java.io.Serializable
import java.util.ArrayList

/**
 * count is read on its own and is never checked against the size of reviewItems.
 */
data class ProdReviewInfo(
    @SerializedName("link")
    val link: Link?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("avg_rating")
    val rating: Float,
    @SerializedName("reviews_card")
    val reviewItems: ArrayList<ProdReviewCard>?
) : Serializable
