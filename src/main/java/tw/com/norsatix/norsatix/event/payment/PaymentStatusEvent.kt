package tw.com.norsatix.norsatix.event.payment

/**
 * Sticky EventBus event with the outcome of a card payment; the pay screen honours a Paid event
 * only for its own [paymentId] and shows [message] on a failure.
 */
data class PaymentStatusEvent(
    val status: PaymentStatusType,
    val paymentId: String?,
    val message: String?
)
