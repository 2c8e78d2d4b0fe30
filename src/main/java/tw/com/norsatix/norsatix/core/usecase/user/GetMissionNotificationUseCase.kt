package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.main.MissionButtonInfoResult

/**
 * The user's current mission, shown as a dialog or a link over the main tabs.
 */
class GetMissionNotificationUseCase(
    private val userRepository: UserRepository = UserRepository()
) : UseCase<MissionButtonInfoResult, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, MissionButtonInfoResult> =
        userRepository.getMissionButtonInfo()
}
