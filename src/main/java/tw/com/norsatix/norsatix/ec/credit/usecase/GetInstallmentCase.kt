/*
 * Loads the installment plans for one payment by passing the request's payment id to
 * ShoppingRepository.getPaymentInstallment and returning that call's Either unchanged.
 */
package tw.com.norsatix.norsatix.ec.credit.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository
import tw.com.norsatix.norsatix.ec.installment.PaymentInstallment

/**
 * Loads the credit-card installment plans offered for one payment.
 */
class GetInstallmentCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<PaymentInstallment, GetInstallmentCase.GetInstallmentRequest>() {

    /**
     * The id is not checked here, so an empty or unknown paymentId goes to the repository as it
     * is, and any error comes back as the Either's Throwable.
     */
    override suspend fun run(params: GetInstallmentRequest): Either<Throwable, PaymentInstallment> =
        repository.getPaymentInstallment(params.paymentId)

    /**
     * Holds only the payment id, and as a data class, two requests with the same id compare equal.
     */
    data class GetInstallmentRequest(val paymentId: String)
}
