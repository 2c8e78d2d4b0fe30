package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * catalogItems is read from JSON key data, catalogCategories from key categories.
 */
data class CurationCatalogInfo(
        var type: Int = 0,
        @SerializedName("categories") var catalogCategories: ArrayList<CurationCatalogCategory>? = null,
        @SerializedName("data") var catalogItems: ArrayList<CurationCatalogGroup>? = null
) : Serializable
