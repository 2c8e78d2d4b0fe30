/*
 * Serializable catalog group whose JSON data array fills products; both counts are derived from
 * that list for laying out rows.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurationCatalogGroup(
        var id: String? = null,
        var title: String? = null,
        @SerializedName("data") var products: ArrayList<CurationProduct> = ArrayList()
) : Serializable {
    // Two products per row, plus one extra row
    val rowCount: Int
        get() {
        // For example, 5 products give ceil(2.5) = 3, plus 1 = 4 rows; an empty list still gives
        // 1.
        return Math.ceil(products.size / 2.0).toInt() + 1
    }

    val productCount: Int
        get() {
        return products.size
    }
}
