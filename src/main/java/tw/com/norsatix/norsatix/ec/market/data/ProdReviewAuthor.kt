/*
 * Carries a review author's name and avatar URL, which Gson maps from the keys name and
 * avatar_url.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProdReviewAuthor(
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?
) : Serializable
