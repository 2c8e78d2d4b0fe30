/*
 * A serializable product record for analytics, with factories that build it from category or
 * curation products.
 */
package tw.com.norsatix.norsatix.analytics

import java.io.Serializable
import tw.com.norsatix.norsatix.ec.market.data.CategoryProd
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationProduct

data class ProductA(
    val id: String?,
    val name: String?,
    val price: Int = 0,
    val quantity: Int = 0
) : Serializable {

    companion object Factory {
        /**
         * A null or non-integer price gives 0, so "120" becomes 120 while "12.5" or "abc" becomes
         * 0.
         */
        private fun parsePriceOrZero(price: String?): Int =
            try {
                price?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                0
            }

        /**
         * Returns null when categoryProd is null; otherwise it takes the id, title and parsed
         * price.
         */
        fun fromCategoryProd(categoryProd: CategoryProd?, quantity: Int): ProductA? =
            categoryProd?.let {
                ProductA(it.id, it.title, parsePriceOrZero(it.price?.price), quantity)
            }

        /**
         * Price and quantity keep their default of 0.
         */
        fun fromCurationProduct(curationProd: CurationProduct) =
            ProductA(curationProd.id, curationProd.title)
    }
}
