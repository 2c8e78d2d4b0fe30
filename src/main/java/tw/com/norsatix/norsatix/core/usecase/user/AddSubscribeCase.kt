package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo

/**
 * Follows group buys ("groupbuy") and product options ("product"). After the server accepts, the
 * local follow lists learn of them, which tells every screen that watches them.
 */
class AddSubscribeCase(
    private val repository: UserRepository = UserRepository(),
    private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager
) : UseCase<Unit, AddSubscribeCase.SubscribeParams>() {

    class SubscribeParams(val subscribeInfoList: List<ModifiedSubscribeInfo>)

    override suspend fun run(params: SubscribeParams): Either<Throwable, Unit> =
        repository.updateSubscribes(params.subscribeInfoList)

    /**
     * A product option is kept with its product id; without one it is kept under its own id.
     */
    override suspend fun handleResult(params: SubscribeParams, result: Unit) {
        params.subscribeInfoList.forEach {
            if (it.type == "product") {
                userSubscribeManager.subscribeProductOption(it.id, it.productId ?: it.id)
            } else {
                userSubscribeManager.subscribeGroupBuy(it.id)
            }
        }
    }
}
