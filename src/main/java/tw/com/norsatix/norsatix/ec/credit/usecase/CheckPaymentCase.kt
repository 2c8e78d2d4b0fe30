package tw.com.norsatix.norsatix.ec.credit.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository
import tw.com.norsatix.norsatix.data.shop.Payment

/**
 * Reads the current state of one payment; the pay screen treats status "PAID" as paid.
 */
class CheckPaymentCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<Payment, CheckPaymentCase.CheckPaymentRequest>() {

    override suspend fun run(params: CheckPaymentRequest): Either<Throwable, Payment> =
        repository.getPayment(params.paymentId)

    data class CheckPaymentRequest(val paymentId: String)
}
