package app.payment

import tw.com.norsatix.norsatix.base.Either
import app.tracking.TrackingPaymentAction
import app.tracking.TrackingPaymentParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.TrackingApiService
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity

/**
 * kind 0 returns the tracking request's result directly. Any other kind runs kind 0 on the IO
 * dispatcher, passes a successful result to the cancel handler, and returns Unit.
 */
class PaymentStatusCoroutine(
    private val activity: PaymentStatusActivity,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> TrackingPaymentAction(TrackingApiService()).execute<TrackingPaymentParams, Any?>(TrackingPaymentParams(activity.paymentId.value as String))
        else -> {
            // Runs the request on the IO dispatcher, then hands the result to the activity's handler
            val result = withContext(Dispatchers.IO) { PaymentStatusCoroutine(activity, null, 0).invoke(this) }
            // The cast assumes kind 0 always yields an Either; any other result throws
            // ClassCastException.
            (result as Either<*, *>).fold({}, { PaymentStatusCancelHandler(activity, 1).invoke(it) })
            Unit
        }
    }
}
