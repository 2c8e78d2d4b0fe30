/*
 * Fetches the user's notification subscriptions through UserRepository, repeating the call until
 * it succeeds, then passes the group-buy ID list and the product subscription list from the result
 * to UserSubscribeManager.
 */
package tw.com.norsatix.norsatix.core.usecase.user

import kotlinx.coroutines.delay
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.user.UserNotifyMe

class GetUserNotifyMeCase(
    private val repository: UserRepository = UserRepository(),
    private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager
) : UseCase<UserNotifyMe, UseCase.NoParams>() {

    // Retries every 3 seconds until the request succeeds
    override suspend fun run(params: NoParams): Either<Throwable, UserNotifyMe> {
        // The first call sits outside the loop, so a first-try success returns at once with no
        // delay. There is no attempt limit, so cancelling the coroutine is what ends the retries.
        var result = repository.getUserNotifyMe()
        while (!result.isSuccess()) {
            delay(3000)
            result = repository.getUserNotifyMe()
        }
        return result
    }

    override suspend fun handleResult(
        params: NoParams,
        me: UserNotifyMe
    ) {
        userSubscribeManager.setGroupBuySubscriptionList(me.groupBuyIdList)
        userSubscribeManager.setProductSubscriptionList(me.productSubscriptionList)
    }
}
