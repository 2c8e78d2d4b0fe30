/*
 * Holds one price record read by Gson: current_price, original_price, special_text and currency
 * map onto these properties, and the OrEmpty getters give views non-null text. isFullPrice passes
 * both prices to isFullPriceText, which compares them as numbers. equals and hashCode cover the
 * same five fields, including the private specialText.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BasePriceInfo : Serializable {
    /**
     * Only this class can assign it; Gson fills it by reflection.
     */
    @SerializedName("current_price")
    var price: String? = null
        private set

    val priceOrEmpty: String get() = price ?: ""

    @SerializedName("original_price")
    val originalPrice: String? = null

    val originalPriceOrEmpty: String get() = originalPrice ?: ""

    /**
     * Has no SerializedName, so Gson matches the JSON key "suffix".
     */
    val suffix: String? = null

    @SerializedName("special_text")
    private val specialText: String? = null

    val specialTextOrEmpty: String get() = specialText ?: ""

    @SerializedName("currency")
    val currency: String? = null

    val suffixOrEmpty: String
        get() = suffix ?: ""

    // true unless the current price is below the original price
    fun isFullPrice(): Boolean = isFullPriceText(priceOrEmpty, originalPriceOrEmpty)

    /**
     * An empty string still counts as having special text; only null does not.
     */
    fun hasSpecialText(): Boolean = specialText != null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BasePriceInfo) return false
        val basePriceInfo = o as BasePriceInfo
        return price == basePriceInfo.price && originalPrice == basePriceInfo.originalPrice && suffix == basePriceInfo.suffix && specialText == basePriceInfo.specialText && currency == basePriceInfo.currency
    }

    /**
     * Uses the same five fields as equals, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (price != null) price.hashCode() else 0)
        result = 31 * result + if (originalPrice != null) originalPrice.hashCode() else 0
        result = 31 * result + if (suffix != null) suffix.hashCode() else 0
        result = 31 * result + if (specialText != null) specialText.hashCode() else 0
        result = 31 * result + if (currency != null) currency.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "BasePriceInfo(price=$price, originalPrice=$originalPrice, suffix=$suffix, specialText=$specialText, currency=$currency)"
    }
}

/**
 * False only when both prices are present and current < original, e.g. "80" vs "100". Decimals such
 * as "99.5" are compared as numbers; unparsable text counts as full price.
 */
internal fun isFullPriceText(price: String?, originalPrice: String?): Boolean {
    // Commas are removed first: "1,200" against "1,500" parses to 1200 < 1500, so the result is
    // false.
    val current = price?.replace(",", "")?.trim()?.toBigDecimalOrNull()
    val original = originalPrice?.replace(",", "")?.trim()?.toBigDecimalOrNull()
    return !(current != null && original != null && current < original)
}
