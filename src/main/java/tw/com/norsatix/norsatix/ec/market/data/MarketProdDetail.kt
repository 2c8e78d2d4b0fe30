/*
 * Holds a product's detail block: title, images, brand, price, promotion tags and promotions, end
 * date, category, notify flag, description HTML and badges, status and options. SerializedName
 * maps JSON keys such as promotion_tags, end_date and desc_html to camelCase properties, and every
 * reference field is nullable, so callers must check before use.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.tracking.Category
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfo

data class MarketProdDetail(
    var title: String?,
    var images: Images?,
    @SerializedName("brand")
    var brand: String?,
    @SerializedName("price")
    var priceInfo: BasePriceInfo?,
    @SerializedName("promotion_tags")
    var promotionTags: ArrayList<String>?,
    @SerializedName("end_date")
    var endDate: String?,
    @SerializedName("category")
    var category: Category?,
    var notify: Boolean,
    var promotions: ArrayList<ProdPromotion>?,
    @SerializedName("desc_html")
    var descHtml: String?,
    @SerializedName("desc_badges")
    var descBadges: ArrayList<ProdDescBadge>?,
    var status: String?,
    var options: ArrayList<SingleProdOption>?
) : Serializable
