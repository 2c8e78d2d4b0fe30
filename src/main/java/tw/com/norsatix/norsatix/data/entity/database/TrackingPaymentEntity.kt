/*
 * Pairs a payment ID with a UTM URL.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class TrackingPaymentEntity(
    val paymentId: String,
    val utmUrl: String
)
