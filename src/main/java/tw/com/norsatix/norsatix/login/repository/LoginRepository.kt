/*
 * Wraps each login-related call on LoginApiService in BaseRepository's request, which gives an
 * Either with a Throwable on the left. Calls with no payload use the plain form and yield Unit.
 * Email, Facebook and Google logins map the response through loginTransform to a user token and a
 * sign-up flag, while merge and email verification map it to the user token alone. The service
 * defaults to ApiServices.getMoshiApiLoginService() and can be passed in instead.
 */
package tw.com.norsatix.norsatix.login.repository

import tw.com.norsatix.norsatix.api.ApiServices
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either

class LoginRepository(
    private val moshiApiLoginService: LoginApiService = ApiServices.getMoshiApiLoginService()
) : BaseRepository {


    /**
     * getValue throws if user_token is missing, and the cast throws if it is not a String.
     * is_sign_up falls back to false when it is absent or not a Boolean; for example
     * {user_token=abc} gives (abc, false).
     */
    private fun loginTransform(result: ApiSingleDataResult<Map<String, Any>>): Pair<String, Boolean> {
        val map = result.data
        val userToken = map.getValue("user_token") as String
        val isSignUp = map["is_sign_up"] as? Boolean ?: false
        return Pair(userToken, isSignUp)
    }


    /**
     * Takes the bare response map rather than an ApiSingleDataResult, and throws like
     * loginTransform if user_token is missing or not a String.
     */
    private fun verifyEmailTransform(result: Map<String, Any>) = result.getValue("user_token") as String

    suspend fun sendVerifyEmail(email: String): Either<Throwable, Unit> =
        request(moshiApiLoginService.sendVerifyEmail(email))

    suspend fun sendSignUpVerifyEmail(email: String, action: String): Either<Throwable, Unit> =
        request(moshiApiLoginService.sendSignUpVerifyEmail(email = email, action = action))

    suspend fun sendMergeAccountVerifyEmail(mergeToken: String): Either<Throwable, Unit> =
        request(moshiApiLoginService.sendMergeAccountVerifyEmail(mergeToken = mergeToken))

    suspend fun signUpByEmail(
        email: String,
        password: String,
        nickname: String,
        action: String
    ): Either<Throwable, Unit> = request(
        moshiApiLoginService.signUpByEmail(email = email, password = password, nickname = nickname, action = action)
    )

    /**
     * The result type is inferred from the transform, so this yields a Pair of user token and
     * sign-up flag rather than Unit.
     */
    suspend fun loginByEmail(
        email: String,
        password: String,
        deviceUid: String
    ) =
        request(
            moshiApiLoginService.loginByEmail(
                email = email,
                password = password,
                deviceUid = deviceUid
            )
        ) {
            loginTransform(it)
        }

    suspend fun loginByFacebook(
        token: String,
        deviceUid: String
    ) = request(
        moshiApiLoginService.loginByFacebook(
            token = token,
            deviceUid = deviceUid
        )
    ) { loginTransform(it) }

    suspend fun loginByGoogle(
        authCode: String,
        deviceUid: String
    ) = request(
        moshiApiLoginService.loginByGoogle(
            authCode = authCode,
            deviceUid = deviceUid
        )
    ) { loginTransform(it) }

    /**
     * Yields the user token from the merge response through verifyEmailTransform.
     */
    suspend fun mergeAccountByToken(token: String) = request(
        moshiApiLoginService.mergeAccountByToken(token = token)
    ) { verifyEmailTransform(it) }

    suspend fun requestPasswordReset(email: String): Either<Throwable, Unit> = request(
        moshiApiLoginService.requestPasswordReset(email = email)
    )

    /**
     * The token is passed to the service as its authorization argument.
     */
    suspend fun changePassword(
        token: String,
        password: String
    ): Either<Throwable, Unit> = request(
        moshiApiLoginService.changePassword(
            authorization = token,
            password = password
        )
    )

    /**
     * Both passwords go to the service unchanged, and nothing here checks that they match.
     */
    suspend fun registerAccount(
        password: String,
        confirmPassword: String,
        nickname: String,
        deviceUid: String
    ): Either<Throwable, Unit> = request(
        moshiApiLoginService.registerAccount(
            password = password,
            confirmPassword = confirmPassword,
            nickname = nickname,
            deviceUid = deviceUid
        )
    )

    suspend fun verifyEmailByToken(token: String) = request(
        moshiApiLoginService
            .verifyEmailByToken(token = token),
    ) { verifyEmailTransform(it) }
}
