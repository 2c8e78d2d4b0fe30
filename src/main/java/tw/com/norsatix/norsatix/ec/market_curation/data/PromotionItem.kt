/*
 * Describes a promotion item with a name, small and large image URLs read from snake_case JSON
 * keys, an integer original price and a number.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionItem(
    var id: Int = 0,
    var name: String? = null,
    @SerializedName("small_image_url")
    var smallImgUrl : String? = null,
    @SerializedName("large_image_url")
    var largeImgUrl : String? = null,
    @SerializedName("original_price")
    var originalPrice: Int = 0,
    var number: Int = 0
) : Serializable
