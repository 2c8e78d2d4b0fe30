/*
 * Serializable cover media entry parsed by Gson, giving an image URL and a check for whether a
 * YouTube video id is present.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images

data class CoverImg(
        var images: Images? = null,
        var caption: String? = null,
        @SerializedName("youtube_id") var youtubeId: String? = null
) : Serializable {
    /**
     * Throws when images is null; a null bestImage becomes an empty string.
     */
    val imageUrl: String
        get() = images!!.bestImage ?: ""

    fun hasYoutubeId(): Boolean {
        return !TextUtils.isEmpty(youtubeId)
    }
}
