package tw.com.norsatix.norsatix.analytics.usecase

import payment.PaymentRecordTask
import payment3.PaymentRecord
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Reads every stored payment record from the Room database through PaymentRecordTask kind 0.
 */
class LoadPaymentRecordsUseCase : UseCase<List<PaymentRecord>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, List<PaymentRecord>> {
        return PaymentRecordTask(0).execute(params)
    }
}
