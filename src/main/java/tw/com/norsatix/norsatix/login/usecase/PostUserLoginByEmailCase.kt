/*
 * Logs in with email and password, stores the returned access token and fetches the user status
 * before reporting success. The repository returns a pair of token and first-time flag, and the
 * flag goes into the result. When the status fetch fails after the token was stored, the token is
 * reset to an empty string and the status error is returned.
 */
package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.usecase.user.FetchUserStatusCase
import tw.com.norsatix.norsatix.data.user.UserLoginResult
import tw.com.norsatix.norsatix.extension.emptyString
import tw.com.norsatix.norsatix.login.repository.LoginRepository

class PostUserLoginByEmailCase(
    private val loginRepository: LoginRepository = LoginRepository(),
    private val userRepository: UserRepository = UserRepository(),
    private val apiRequestManager: ApiRequestManager = ApiRequestManager
) : UseCase<UserLoginResult, PostUserLoginByEmailCase.LoginByEmailArgs>() {
    override suspend fun run(params: LoginByEmailArgs): Either<Throwable, UserLoginResult> {
        val loginResult = loginRepository.loginByEmail(
            email = params.email,
            password = params.password,
            deviceUid = params.anonymousId
        )
        if (!loginResult.isSuccess) {
            // Fails before the stored token is touched, so an earlier token stays as it was.
            return Either.Failure(loginResult.left)
        }
        val resultValue = loginResult.right
        // first is the access token and second the first-time flag, as used below.
        val accessToken = resultValue.first
        val isFirstTimeUser = resultValue.second
        apiRequestManager.setAccessToken(accessToken)
        // A new FetchUserStatusCase is built on each call, sharing this case's user repository.
        val userStatusResult = FetchUserStatusCase(userRepository = userRepository)
            .executeForResult(UseCase.NoParams)
        return if (userStatusResult.isSuccess) {
            Either.Success(UserLoginResult(isFirstTimeUser, userStatusResult.right))
        } else {
            // Drop the token again when the user status cannot be fetched
            apiRequestManager.setAccessToken(String.emptyString())
            Either.Failure(userStatusResult.left)
        }
    }

    class LoginByEmailArgs(
        val email: String,
        val password: String,
        val anonymousId: String
    )
}
