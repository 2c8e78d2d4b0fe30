/*
 * Holds one filter option's title, key and product count; each stays null when its JSON key is
 * absent.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductsResultFilterOption(
    @Json(name="option_title") val optionTitle: String? = null,
    @Json(name="option_key") val optionKey: String? = null,
    @Json(name="product_count") val productCount: Int? = null,
)
