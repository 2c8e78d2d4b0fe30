/*
 * Records a purchase for analytics by first storing the payment id with its UTM url, then fetching
 * the tracked payment with retries. Only a successful fetch is sent to AnalyticsManager, after
 * which the stored payment and the UtmManager state are cleared. If every fetch fails, the stored
 * payment is left in place.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import kotlinx.coroutines.delay
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository
import tw.com.norsatix.norsatix.core.usecase.tracking.GetTrackingPaymentCase.GetTrackingPaymentParams
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.util.UtmManager

class SendPurchaseEventCase(
    private val repository: TrackingRepository = TrackingRepository(),
    private val getTrackingPaymentCase: GetTrackingPaymentCase = GetTrackingPaymentCase(repository),
    private val analyticsManager: AnalyticsManager = AnalyticsManager,
    private val utmManager: UtmManager = UtmManager
) : UseCase<TrackingPayment, SendPurchaseEventCase.PurchaseEventParams>() {
    override suspend fun run(params: PurchaseEventParams): Either<Throwable, TrackingPayment> {
        repository.savePayment(params.paymentId, params.utmUrl)
        val getTrackingPaymentParams = GetTrackingPaymentParams(params.paymentId)
        // lateinit is safe here because times starts at 3, so the loop assigns result at least
        // once before the final return.
        lateinit var result: Either<Throwable, TrackingPayment>
        var times = 3
        // Up to three attempts, waiting after every failed one
        while (times > 0) {
            result = getTrackingPaymentCase.executeForResult(getTrackingPaymentParams)
            if (result.isSuccess()) {
                analyticsManager.trackPayment(result.getSuccessValue(), params.utmUrl)
                repository.clearPayment(params.paymentId)
                utmManager.clear()
                return result
            }
            // The wait also follows the third failure, so a run where every fetch fails makes
            // three fetches and waits about 30 seconds in total before returning the last failed
            // result.
            delay(10000)
            times--
        }
        return result
    }

    data class PurchaseEventParams(val paymentId: String, val utmUrl: String) {
        override fun toString(): String = "Params(paymentId=$paymentId, utmUrl=$utmUrl)"
    }
}
