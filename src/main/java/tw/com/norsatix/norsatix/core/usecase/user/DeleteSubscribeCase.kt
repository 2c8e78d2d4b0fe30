/*
 * Sends the changed entries through UserRepository.modifySubscribes, then removes each from
 * UserSubscribeManager's lists by its type.
 */
package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo

/**
 * Stops following group buys ("groupbuy") and product options ("product"). After the server
 * accepts, they leave the local follow lists.
 */
class DeleteSubscribeCase(
    private val repository: UserRepository = UserRepository(),
    private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager
) : UseCase<Unit, DeleteSubscribeCase.DeleteSubscribeParams>() {

    class DeleteSubscribeParams(val subscribeInfoList: List<ModifiedSubscribeInfo>)

    override suspend fun run(params: DeleteSubscribeParams): Either<Throwable, Unit> =
        repository.modifySubscribes(params.subscribeInfoList)

    /**
     * Works from the list given in params, not from any server answer, since the result is Unit.
     */
    override suspend fun handleResult(params: DeleteSubscribeParams, result: Unit) {
        params.subscribeInfoList.forEach {
            // Only the exact type "product" goes to the option list; any other value is removed as
            // a group buy.
            if (it.type == "product") {
                // Removed by option id alone; the product id used when following is not needed
                // here.
                userSubscribeManager.unsubscribeProductOption(it.id)
            } else {
                userSubscribeManager.unsubscribeGroupBuy(it.id)
            }
        }
    }
}
