package app.creditcardpay

import app.actions.LinkRouter
import androidx.lifecycle.i0_2
import push.StringParams
import app.queue.OneShotValue
import app.tracking.PaymentUtmParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * kind 0 emits a one-shot event after 2 s. 1 loads the card installments, 2 sends the purchase
 * with its UTM params without reading the result, and any other kind runs the expiry timer.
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
                    var param = StringParams(localPaymentID)
                    val response = owner.installmentCase.execute<StringParams, Any?>(param)
                    response.fold({ }, { data ->
                        PaymentResultCallback(owner, 0).j(data)
                    })
                }
                2 -> run {
                    var localPaymentID2 = owner.paymentId
                    var utmParam = LinkRouter.campaignUrlText
                    var param2 = PaymentUtmParams(localPaymentID2, utmParam)
                    owner.purchaseEventCase.execute<PaymentUtmParams, Any?>(param2)
                }
                else -> {
                    // The payment session expires after 30 minutes.
                    delay(1800000L)
                    // The expiry flag is set even during payment; the event is posted only when no
                    // payment is in progress.
                    owner.paymentExpired = true
                    if (!owner.isPaying) {
                        (owner.`installmentsData$delegate`.value as i0_2<Any?>).i(OneShotValue(Unit))
                    }
                }
            }
        } else {
            delay(2000L)
            (owner.`installmentsData$delegate`.value as i0_2<Any?>).k(OneShotValue(Unit))
        }
    }
}
