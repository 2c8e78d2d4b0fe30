/*
 * Carries a category author's name and avatar URL, read from avatar_url.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryAuthor(
        val name: String?,
        @SerializedName("avatar_url")
        val avatar: String?
) : Serializable
