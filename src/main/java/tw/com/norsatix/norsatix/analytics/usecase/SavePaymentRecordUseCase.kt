package tw.com.norsatix.norsatix.analytics.usecase

import payment.PaymentRecordInput
import payment.PaymentRecordTask
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Stores one payment record in the Room database; PaymentRecordTask kind 1 inserts it with the
 * time of insertion.
 */
class SavePaymentRecordUseCase : UseCase<Any?, PaymentRecordInput>() {

    override suspend fun run(params: PaymentRecordInput): Either<Throwable, Any?> {
        return PaymentRecordTask(1).execute(params)
    }
}
