/*
 * Exchanges a one-time token for an account merge, stores the access token the server returns,
 * then fetches the user's status and wraps it as a login result. Each step short-circuits into
 * Either.Failure carrying that step's error, so the status is fetched only after a successful
 * merge.
 */
package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.usecase.user.FetchUserStatusCase
import tw.com.norsatix.norsatix.data.user.UserLoginResult
import tw.com.norsatix.norsatix.login.repository.LoginRepository

class PostMergeAccountCase(
    private val loginRepository: LoginRepository = LoginRepository(),
    private val userRepository: UserRepository = UserRepository(),
    private val apiRequestManager: ApiRequestManager = ApiRequestManager
) : UseCase<UserLoginResult, PostMergeAccountCase.MergeAccountArgs>() {
    override suspend fun run(params: MergeAccountArgs): Either<Throwable, UserLoginResult> {
        val mergeAccountResult =
            loginRepository.mergeAccountByToken(token = params.onceToken)
        if (!mergeAccountResult.isSuccess) {
            // Returns before any token is stored, so a failed merge leaves the request manager
            // untouched.
            return Either.Failure(mergeAccountResult.left)
        }
        val accessToken = mergeAccountResult.right
        // The token is stored before the status fetch below is started.
        apiRequestManager.setAccessToken(accessToken)

        val userStatusResult = FetchUserStatusCase(userRepository = userRepository)
            .executeForResult(UseCase.NoParams)
        return if (userStatusResult.isSuccess) {
            // The first argument is always true here, whatever the account's history.
            Either.Success(UserLoginResult(true, userStatusResult.right))
        } else {
            Either.Failure(userStatusResult.left)
        }
    }

    class MergeAccountArgs(val onceToken: String)
}
