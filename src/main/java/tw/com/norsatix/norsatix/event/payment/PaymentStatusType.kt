package tw.com.norsatix.norsatix.event.payment

/** How a card payment ended, as told to the pay screen. */
enum class PaymentStatusType {
    Paid,
    Failed,
    Error,
    Cancelled
}
