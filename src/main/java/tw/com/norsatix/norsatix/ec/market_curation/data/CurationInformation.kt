/*
 * Serializable product summary parsed by Gson; the format methods turn its price strings into
 * display text, and discount detection is delegated to InstallmentTagHelper.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.util.InstallmentTagHelper

data class CurationInformation(
        var type: Int = 0,
        var title: String? = null,
        var price: String? = null,
        @SerializedName("original_price") var originalPrice: String? = null,
        var deadline: String? = null,
        @SerializedName("reviews_count") var reviewsCount: Int = 0,
        var expert: CurationExpert? = null,
        var promotions: ArrayList<CurationPromotion>? = null
) : Serializable {
    /**
     * Returns an empty string for a null or empty originalPrice; otherwise formatTxt needs one
     * string-compatible placeholder, e.g. "NT$%s" with "1200" gives "NT$1200".
     */
    fun formatOriginalPrice(formatTxt: String): String {
        return if (TextUtils.isEmpty(originalPrice)) "" else String.format(formatTxt, originalPrice)
    }

    /**
     * Same rule as formatOriginalPrice, applied to price.
     */
    fun formatPrice(formatTxt: String): String {
        return if (TextUtils.isEmpty(price)) "" else String.format(formatTxt, price)
    }

    fun hasDiscount(): Boolean = InstallmentTagHelper.isDiscounted(price, originalPrice)
}
