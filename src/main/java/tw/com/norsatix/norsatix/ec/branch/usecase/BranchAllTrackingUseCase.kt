package tw.com.norsatix.norsatix.ec.branch.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository

/**
 * Tracking data of every floor of the "mall/all" branch page, keyed by floor.
 */
class BranchAllTrackingUseCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<Map<String, Map<String, String>>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Map<String, Map<String, String>>> =
        repository.getShoppingBranchAllTrackingData()
}
