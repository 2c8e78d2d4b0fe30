package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data_new.user.BadgeType
import tw.com.norsatix.norsatix.data_new.user.UserBadgeInfo

/**
 * Tells the server that the user has seen the badge of one profile section, so it is cleared.
 */
class SendReadUserProfileBadgeCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<UserBadgeInfo, SendReadUserProfileBadgeCase.Params>() {

    override suspend fun run(params: Params): Either<Throwable, UserBadgeInfo> =
        repository.readBadge(params.badgeType.type)

    data class Params(val badgeType: BadgeType)
}
