package tw.com.norsatix.norsatix.ec.credit.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository
import tw.com.norsatix.norsatix.data.shop.PaidCardResult

/**
 * Pays a payment by credit card: posts the RSA-encrypted card data (CryptLib) and returns the
 * server's answer, which may ask for a 3-D Secure page.
 */
class SubmitCardCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<PaidCardResult, SubmitCardCase.SubmitCardRequest>() {

    override suspend fun run(params: SubmitCardRequest): Either<Throwable, PaidCardResult> =
        repository.getPaidCard(params.data)

    /** [data] is the encrypted JSON of card_number, cvc2, expiry_date and payment_id. */
    data class SubmitCardRequest(val data: String)
}
