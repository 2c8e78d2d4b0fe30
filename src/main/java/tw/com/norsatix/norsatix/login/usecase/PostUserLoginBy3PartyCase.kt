/*
 * Logs in through Facebook or Google, stores the returned access token and then fetches the user
 * status to build the login result. Any other login type fails at once without a repository call.
 * If the status fetch fails, the stored token is replaced with an empty string, so a failed login
 * does not leave the new token in place.
 */
package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.usecase.user.FetchUserStatusCase
import tw.com.norsatix.norsatix.data.user.UserLoginResult
import tw.com.norsatix.norsatix.extension.emptyString
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.login.repository.LoginRepository

class PostUserLoginBy3PartyCase(
    private val loginRepository: LoginRepository = LoginRepository(),
    private val userRepository: UserRepository = UserRepository(),
    private val apiRequestManager: ApiRequestManager = ApiRequestManager
) : UseCase<UserLoginResult, PostUserLoginBy3PartyCase.LoginBy3PartyArgs>() {
    override suspend fun run(params: LoginBy3PartyArgs): Either<Throwable, UserLoginResult> {
        return when (params.loginType) {
            LoginType.FACEBOOK, LoginType.GOOGLE -> {
                // Only FACEBOOK or GOOGLE reach here, so the else branch is Google; the same
                // accessToken field is sent as a token for Facebook but as an authCode for Google.
                val loginResult = when (params.loginType) {
                    LoginType.FACEBOOK -> {
                        loginRepository.loginByFacebook(
                            token = params.accessToken,
                            deviceUid = params.anonymousId
                        )
                    }
                    else -> loginRepository.loginByGoogle(
                        authCode = params.accessToken,
                        deviceUid = params.anonymousId
                    )
                }
                if (!loginResult.isSuccess) {
                    // This return leaves run itself, not just the when branch, and happens before
                    // any token is stored.
                    return Either.Failure(loginResult.left)
                }
                // right is read only after the success check; it destructures into the token and
                // the first-time flag.
                val (accessToken, isFirstTimeUser) = loginResult.right
                apiRequestManager.setAccessToken(accessToken)
                val userStatusResult = FetchUserStatusCase(userRepository = userRepository)
                    .executeForResult(UseCase.NoParams)
                if (userStatusResult.isSuccess) {
                    // Passes the server's first-time flag through unchanged.
                    Either.Success(UserLoginResult(isFirstTimeUser, userStatusResult.right))
                } else {
                    // Drop the token again when the user status cannot be fetched
                    apiRequestManager.setAccessToken(String.emptyString())
                    Either.Failure(userStatusResult.left)
                }
            }
            else -> {
                // No network call is made for unsupported types.
                Either.Failure(Exception("unsupported login type"))
            }
        }
    }

    class LoginBy3PartyArgs(
        val loginType: LoginType,
        val accessToken: String,
        val anonymousId: String
    )
}
