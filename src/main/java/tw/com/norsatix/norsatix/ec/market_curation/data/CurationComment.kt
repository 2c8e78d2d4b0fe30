/*
 * Serializable review record parsed by Gson, holding the author as a CommentMember, an integer
 * rating defaulting to 0, title and content, images, a link and the reviewed product read from the
 * product key.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.linkinfo.Link

data class CurationComment(
        var id: String? = null,
        var member: CommentMember? = null,
        var rating: Int = 0,
        var title: String? = null,
        var content: String? = null,
        var images: Images? = null,
        var link: Link? = null,
        @SerializedName("product") var product: CurationReviewProduct? = null
) : Serializable
