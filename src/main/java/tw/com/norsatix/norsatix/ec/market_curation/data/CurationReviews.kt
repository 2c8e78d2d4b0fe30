/*
 * Holds a review block: average rating, total count, optional show-more path and URL, and comments
 * read from the JSON key data.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only type lacks a default, so callers must supply it.
 */
data class CurationReviews(
    var type: Int,
    var path: String? = null,
    var url: String? = null,
    @SerializedName("avg_rating")
    var rating: Float = 0f,
    @SerializedName("show_more")
    var isShowMore: Boolean = false,
    @SerializedName("show_more_path")
    var showMorePath: String? = null,
    @SerializedName("show_more_url")
    var showMoreUrl: String? = null,
    @SerializedName("total_count")
    var totalCount : Int = 0,
    @SerializedName("data")
    var comments: ArrayList<CurationComment>? = null
) : Serializable
