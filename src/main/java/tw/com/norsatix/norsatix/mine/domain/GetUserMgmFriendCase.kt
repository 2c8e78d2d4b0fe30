package tw.com.norsatix.norsatix.mine.domain

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.MgmPage

/**
 * One page of the friends the user has invited. A null cursor asks for the first page.
 */
class GetUserMgmFriendCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<MgmPage, GetUserMgmFriendCase.Params>() {

    class Params(val cursor: String?)

    override suspend fun run(params: Params): Either<Throwable, MgmPage> =
        repository.getMgmFriend(params.cursor.orEmpty())
}
