/*
 * Passes the payment id to TrackingRepository.getTrackingPayment and returns its Either unchanged.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment

/**
 * Fetches the purchase details of one payment for tracking.
 */
class GetTrackingPaymentCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<TrackingPayment, GetTrackingPaymentCase.GetTrackingPaymentParams>() {

    override suspend fun run(params: GetTrackingPaymentParams): Either<Throwable, TrackingPayment> =
        repository.getTrackingPayment(params.paymentId)

    data class GetTrackingPaymentParams(val paymentId: String) {
        // Replaces the data class's default text, which would begin with GetTrackingPaymentParams,
        // with the shorter Params(paymentId=...) form; equals and hashCode stay generated.
        override fun toString(): String = "Params(paymentId=$paymentId)"
    }
}
