/*
 * Holds one item's price display values as nullable strings read from the JSON keys current_price,
 * original_price, suffix and special_text, plus a currency that falls back to "TWD" when absent.
 * The fields are private, so callers read them through getters that either return the raw nullable
 * value or swap null for "". Being both Serializable and Parcelable, an instance can travel in
 * Android Bundles and Intents. isPriceNotDiscounted is the only method with logic.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import tw.com.norsatix.norsatix.extension.isNumeric

@Parcelize
@JsonClass(generateAdapter = true)
data class BasePriceInfo(
    /**
     * 商品現在的價格
     */
    @Json(name = "current_price")
    private val price: String?,

    /**
     * 商品原本的價格
     */
    @Json(name = "original_price")
    private val originalPrice: String?,

    /**
     * 價格顯示: 尾墜
     */
    @Json(name = "suffix")
    private val suffix: String?,

    /**
     * 價格顯示: 描述一段文字
     */
    @Json(name = "special_text")
    private val specialText: String?,

    @Json(name = "currency")
    private val currency: String = "TWD"

) : Serializable, Parcelable {

    fun getCurrency(): String {
        return currency
    }

    fun getOriginalPrice(): String? {
        return originalPrice
    }

    fun getOriginalPriceOrEmpty(): String {
        return originalPrice ?: ""
    }

    fun getPrice(): String? {
        return price
    }

    fun getPriceOrEmpty(): String {
        return price ?: ""
    }

    fun getSpecialTextOrEmpty(): String {
        return specialText ?: ""
    }

    fun getSpecialText(): String? {
        return specialText
    }

    fun getSuffix(): String? {
        return suffix
    }

    fun getSuffixOrEmpty(): String {
        return suffix ?: ""
    }

    /**
     * Only null counts as absent, so an empty special_text string still returns true.
     */
    fun hasSpecialText(): Boolean {
        return specialText != null
    }

    /**
     * parseInt runs only when isNumeric accepts both strings; for example, price "80" and original
     * "100" give 80 >= 100, which is false, meaning discounted.
     */
    fun isPriceNotDiscounted(): Boolean {
        return ((!isNumeric(price)) || (!isNumeric(originalPrice))) || (Integer.parseInt(price) >= Integer.parseInt(originalPrice))
    }
}
