/*
 * Holds a description badge's title and its image value, read from the JSON key image.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProdDescBadge(
    var title: String?,
    @SerializedName("image")
    var imageUrl: String?
) : Serializable
