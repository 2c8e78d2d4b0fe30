/*
 * Serializable product card parsed by Gson, with snake_case JSON keys mapped to fields and stock
 * state read from plain strings. Availability scans prodOptions for any option whose status is not
 * "sold_out", so an empty option list counts as unavailable. Low stock is judged from the
 * product's own status instead.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.tracking.Category
import tw.com.norsatix.norsatix.ec.badge.ProdBadge
import tw.com.norsatix.norsatix.ec.groupbuy.data.prod.ProdOption

data class CurationProduct(
        var id: String? = null,
        var path: String? = null,
        var url: String? = null,
        var title: String? = null,
        var images: Images? = null,
        @SerializedName("like_count") var likeCount: String? = null,
        var price: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("original_price") var originalPrice: String? = null,
        @SerializedName("hide_price") var isHidePrice: Boolean = false,
        @SerializedName("badges") var prodBadges: List<ProdBadge>? = null,
        var status: String? = null,
        @SerializedName("amount_can_buy") var amountCanbuy: Int = 0,
        @SerializedName("notify") var isNotify: Boolean = false,
        @SerializedName("brand") var brand: String? = null,
        @SerializedName("is_adult") var isAdult: Boolean = false,
        @SerializedName("options") var prodOptions: ArrayList<ProdOption> = ArrayList(),
        @SerializedName("category") var category: Category? = null
) : Serializable {

    // True when at least one option is not sold out
    fun isAvailable(): Boolean = prodOptions.any { (it.status != "sold_out") }

    /**
     * Exact, case-sensitive match on the literal "low_stock"; a null or differently cased status
     * returns false.
     */
    fun isLowStock(): Boolean {
        return "low_stock" == status
    }
}
