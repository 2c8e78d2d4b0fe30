/*
 * Describes one group item with text, link, images, review count, price and badges, and offers a
 * helper that reads the first badge's text.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.ec.badge.ProdBadge
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfo

data class GroupData(
    var id: String?,
    var type: String?,
    var title: String?,
    var description: String?,
    var link: Link?,
    var images: Images?, @SerializedName("review_count")
    var reviewCount: Int,
    var price: BasePriceInfo?,
    var badges: ArrayList<ProdBadge>?
) : Serializable {


    /**
     * Returns the first badge's text, or an empty string when badges is null or empty; for
     * example, badges [A, B] yields A's text.
     */
    fun getFirstBadgeText() : String {
        var text = ""
        if (badges != null && badges!!.isNotEmpty()) {
            text = badges!![0].text
        }
        return text
    }

}
