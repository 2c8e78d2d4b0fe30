package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.util.SharePreferenceManager

/**
 * Clears the sign-in data that SharePreferenceManager keeps for the user: how they signed in last
 * and the wait before another verification mail. The user id and token are cleared by logout.
 */
class UserDataCleanUseCase(
    private val sharePreferenceManager: SharePreferenceManager = SharePreferenceManager
) : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> {
        sharePreferenceManager.logInUserType = ""
        sharePreferenceManager.setVerifyEmailDeadline(0L)
        return Either.Success(Unit)
    }
}
