package tw.com.norsatix.norsatix.mine.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.UserSubscribe

/**
 * One page of the user's restock subscriptions, with the page number the server reports next.
 */
class GetUserSubscribeCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<Pair<List<UserSubscribe>, Int>, GetUserSubscribeCase.Params>() {

    class Params(val page: Int)

    override suspend fun run(params: Params): Either<Throwable, Pair<List<UserSubscribe>, Int>> =
        repository.getUserSubscribe(params.page)
}
