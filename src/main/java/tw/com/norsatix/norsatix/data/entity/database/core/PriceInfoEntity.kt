/*
 * Price, original price and currency, all kept as text rather than numbers.
 */
package tw.com.norsatix.norsatix.data.entity.database.core

data class PriceInfoEntity(
    val price: String,
    val originPrice: String,
    val currency: String
)
