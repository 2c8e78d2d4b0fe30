package product

import app.tracking.PaymentUtmParams
import app.tracking.TrackPurchaseUseCase
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity
import kotlin.coroutines.Continuation

/**
 * Kind 28, the payment result screen after a successful payment: the purchase of the screen's
 * payment is reported with the campaign URL the app was opened with, as the web view's
 * "Track Purchase" event and the card payment's purchase step do.
 */
class ProductSuspendLambda(
    private val activity: PaymentStatusActivity,
    private val campaignUrl: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val paymentId = activity.paymentId.value as String
        TrackPurchaseUseCase().execute<PaymentUtmParams, Any?>(PaymentUtmParams(paymentId, campaignUrl))
        return Unit
    }
}
