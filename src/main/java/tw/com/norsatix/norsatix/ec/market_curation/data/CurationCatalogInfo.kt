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
) : Serializable {
    /** The groups of the catalog, null when the JSON has no data key. */
    val items: ArrayList<CurationCatalogGroup>?
        get() = catalogItems

    /** The tab categories, null when the JSON has no categories key. */
    val categories: ArrayList<CurationCatalogCategory>?
        get() = catalogCategories
}
