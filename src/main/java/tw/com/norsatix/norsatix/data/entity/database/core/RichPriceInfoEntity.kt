/*
 * Holds price, original price and currency plus a suffix and special text, all as strings.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

data class RichPriceInfoEntity(
    val price: String,
    val originPrice: String,
    val currency: String,
    val suffix: String,
    val specialText: String
)
