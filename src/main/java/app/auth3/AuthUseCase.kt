package app.auth3

import app.account2.UserLoginResult
import app.auth4.OAuthToken
import app.browsing.RepositoryFetch
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.RequestExecutor
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.login.LoginType
import app.login2.LoginResultParser
import app.search2.requestAndMap
import app.auth.TokenManager
import service.UserApiService

class AuthUseCase(private val id: Int) : RequestExecutor<Any, Any>() {
    private val api = LoginResultParser()

    private val userStatusSource = UserApiService()
    private val tokenStore = TokenManager

    /**
     * The id set at construction picks the flow: 0 verifies an email token, 1 does a third-party
     * login, 2 does an email login, and anything else verifies a code. A request of the wrong type
     * throws ClassCastException.
     */
    override suspend fun perform(request: Any): Either<Exception, Any> {
        return when (id) {
            0 -> verifyEmailWithToken(request as PaymentTrackingRequest)
            1 -> login(request as LoginRequest)
            2 -> loginWithEmail(request as ImagePagerAdapter)
            else -> verifyEmailWithCode(request as OnceTokenRequest)
        }
    }

    private suspend fun verifyEmailWithToken(request: PaymentTrackingRequest): Either<Exception, UserLoginResult> {
        val token = request.token
        val it = api.requestAndMap(
            api.loginService.verifyEmail(token),
            false,
            api::verifyEmailTransform
        )
        // A failed verify request returns here, before the token store is touched.
        if (it !is Success) return Failure(it.errorOrThrow())

        tokenStore.saveOAuthToken(it.getOrThrow())
        // The token is saved before the status fetch and cleared if the fetch fails. This way a
        // failed status load never leaves a token stored.
        val rUserStatus = RepositoryFetch(userStatusSource).execute(NoParams)
        if (rUserStatus is Success) {
            // Email verification always passes true as the first field. The login flows pass the
            // second value of the login response instead.
            return Success(UserLoginResult(true, rUserStatus.getOrThrow()))
        }
        // The user status could not be loaded, so the stored token is reset
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.errorOrThrow())
    }

    /**
     * - 第三方登入
     */
    private suspend fun login(request: LoginRequest): Either<Exception, UserLoginResult> {
        val loginType = request.loginType
        val accessToken = request.accessToken
        val thirdPartyId = request.thirdPartyId

        // Only Google and Apple get past this check, so the else branch below handles Apple.
        if (loginType != LoginType.Google && loginType != LoginType.Apple) {
            return Failure(Exception("unsupported login type"))
        }
        val pairResult = when (loginType) {
            LoginType.Google -> api.requestAndMap(
                api.loginService.loginWithToken(accessToken, thirdPartyId),
                false,
                api::loginTransform
            )

            else -> api.requestAndMap(
                api.loginService.loginWithSocial(accessToken, thirdPartyId),
                false,
                api::loginTransform
            )
        }
        if (pairResult !is Success) return Failure(pairResult.errorOrThrow())
        val pair = pairResult.getOrThrow()
        tokenStore.saveOAuthToken(pair.first)
        // This follows the same order as verifyEmailWithToken: the token is kept only if the user
        // status loads.
        val rUserStatus = RepositoryFetch(userStatusSource).execute(NoParams)
        if (rUserStatus is Success) {
            return Success(UserLoginResult(pair.second, rUserStatus.getOrThrow()))
        }
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.errorOrThrow())
    }

    private suspend fun loginWithEmail(request: ImagePagerAdapter): Either<Exception, UserLoginResult> {

        val email = request.email
        val password = request.password
        val token = request.token
        val pairResult = api.requestAndMap(
            api.loginService.loginWithEmail(email, password, token),
            false,
            api::loginTransform
        )
        if (pairResult !is Success) return Failure(pairResult.errorOrThrow())
        val pair = pairResult.getOrThrow()

        tokenStore.saveOAuthToken(pair.first)
        val rUserStatus = RepositoryFetch(userStatusSource).execute(NoParams)
        if (rUserStatus is Success) {
            return Success(UserLoginResult(pair.second, rUserStatus.getOrThrow()))
        }
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.errorOrThrow())
    }

    private suspend fun verifyEmailWithCode(request: OnceTokenRequest): Either<Exception, UserLoginResult> {

        val code = request.code
        val it = api.requestAndMap(
            api.loginService.verifyEmailCode(code),
            false,
            api::verifyEmailTransform
        )
        if (it !is Success) return Failure(it.errorOrThrow())

        tokenStore.saveOAuthToken(it.getOrThrow())
        val rUserStatus = RepositoryFetch(userStatusSource).execute(NoParams)
        if (rUserStatus is Success) {
            return Success(UserLoginResult(true, rUserStatus.getOrThrow()))
        }
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.errorOrThrow())
    }
}
