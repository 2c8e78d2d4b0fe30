package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data_new.user.UserBadgeInfo

/**
 * The badges of the member tab: the highlighted entries and their total.
 */
class GetUserProfileBadgeUseCase(
    private val userRepository: UserRepository = UserRepository()
) : UseCase<UserBadgeInfo, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, UserBadgeInfo> =
        userRepository.getBadgeInfo()
}
