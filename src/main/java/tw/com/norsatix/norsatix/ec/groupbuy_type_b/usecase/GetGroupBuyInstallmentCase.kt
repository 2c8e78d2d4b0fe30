package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2

/**
 * The installment plans of a group buy (or of a curation, by its id).
 */
class GetGroupBuyInstallmentCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<InstallmentDataInfoV2, GetGroupBuyInstallmentCase.Params>() {

    override suspend fun run(params: Params): Either<Throwable, InstallmentDataInfoV2> =
        repository.getInstallmentData(params.groupBuyId)

    /** The installment plans directly; throws on a failure. */
    suspend fun execute(groupBuyId: String): InstallmentDataInfoV2 = executeForResult(Params(groupBuyId)).asRight()

    open class Params(val groupBuyId: String)

    class GroupBuyInstallmentRequest(groupId: String) : Params(groupId)
}
