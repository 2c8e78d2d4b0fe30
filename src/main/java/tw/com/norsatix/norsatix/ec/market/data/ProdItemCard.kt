/*
 * Describes a product card carrying text, link, images, review count, price, two badge lists,
 * labels, a cover mask value, an adult flag and brand. The promotion_text property keeps its JSON
 * name as its own name, while review_count, price, rectangle_badges, cover_mask and is_adult reach
 * their camelCase properties through SerializedName.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.ec.badge.ProdBadge
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfo

data class ProdItemCard(
    var id: String?,
    var type: String?,
    var title: String?,
    var description: String?,
    var promotion_text: String?,
    var link: Link?,
    var images: Images?,
    @SerializedName("review_count")
    var reviewCount: Int,
    @SerializedName("price")
    var priceInfo: BasePriceInfo?,
    var badges: ArrayList<ProdBadge>?,
    @SerializedName("rectangle_badges")
    var rectangleBadges: ArrayList<ProdBadge>?,
    var labels: ArrayList<String>?,
    @SerializedName("cover_mask")
    var coverMask: String?,
    @SerializedName("is_adult")
    var isAdult: Boolean,
    var brand: String?
) : Serializable {


}
