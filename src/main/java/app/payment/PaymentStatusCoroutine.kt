package app.payment

import tw.com.norsatix.norsatix.base.Either
import app.result.ResultHandlers
import app.tracking.TrackingPaymentAction
import app.tracking.TrackingPaymentParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.TrackingApiService
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity

/**
 * kind 0 returns the tracking request's result directly. Any other kind runs kind 0 on the IO
 * dispatcher, passes that result to the cancel handler, and returns Unit.
 */
class PaymentStatusCoroutine(private val activity: PaymentStatusActivity, private val kind: Int) {
    suspend fun invoke(): Any? = when (kind) {
        0 -> TrackingPaymentAction(TrackingApiService()).execute(TrackingPaymentParams(activity.orderId))
        else -> {
            // Runs the request on the IO dispatcher, then hands the result to the activity's handler
            val result = withContext(Dispatchers.IO) { PaymentStatusCoroutine(activity, 0).invoke() }
            // The cast assumes kind 0 always yields an Either; any other result throws
            // ClassCastException.
            ResultHandlers.handle(result as Either<*, *>, PaymentStatusCancelHandler(activity, 1))
            Unit
        }
    }
}
