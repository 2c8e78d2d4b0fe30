/*
 * Immutable record of one payment: its ID, currency, amount and timestamp.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class PaymentRecordEntity(
    val paymentId: String,
    val currency: String,
    val value: Double,
    val timestamp: Long
)
