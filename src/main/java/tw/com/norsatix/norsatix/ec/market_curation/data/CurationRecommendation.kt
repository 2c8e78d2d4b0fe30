/*
 * Serializable recommendation section: a title and the JSON data array as a nullable
 * CurationProduct list.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurationRecommendation(
        var title: String? = null,
        @SerializedName("data") var products: ArrayList<CurationProduct>? = null
) : Serializable
