package app.creditcardpay

import app.actions.LinkRouter
import app.lifecycle.LiveDataUtils
import app.payment.PaymentTrackingRequest
import app.queue.OneShotValue
import app.response.ResponseHandler
import app.tracking.PaymentUtmParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * kind 0 emits a one-shot event after 2 s. 1 loads payment tracking, 2 sends UTM params without
 * reading the result, and any other kind runs the expiry timer.
 */
class DialogTimeoutCoroutine(
    private val kind: Int,
    private val owner: CreditCardPayViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) {
            when (kind) {
                1 -> run {
                    var localPaymentID = owner.paymentId
                    var param = PaymentTrackingRequest(localPaymentID)
                    val response = owner.trackingExecutor.execute(param)
                    ResponseHandler.handle(response) { data ->
                        owner.onPaymentTrackingLoaded(data)
                    }
                }
                2 -> run {
                    var localPaymentID2 = owner.paymentId
                    var utmParam = LinkRouter.getUtmParams()
                    var param2 = PaymentUtmParams(localPaymentID2, utmParam)
                    owner.utmExecutor.executeIgnoringResult(param2)
                }
                else -> {
                    // The payment session expires after 30 minutes.
                    delay(1800000L)
                    // The expiry flag is set even during payment; the event is posted only when no
                    // payment is in progress.
                    owner.paymentExpired = true
                    if (!owner.isPaying) {
                        LiveDataUtils.postEvent(Unit, owner.installmentsData)
                    }
                }
            }
        } else {
            delay(2000L)
            owner.installmentsData.k(OneShotValue(Unit))
        }
    }
}
