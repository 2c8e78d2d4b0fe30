/*
 * Runs one of four sign-in flows and returns the signed-in user's status. Each flow sends a
 * login-service request through LoginResultParser and parses the reply into an OAuthToken, alone
 * or paired with a Boolean. It saves that token in the shared TokenManager, then fetches
 * UserStatus through RepositoryFetch. If that fetch fails, the token store is reset to
 * OAuthToken.EMPTY, so a failed sign-in does not leave the new token saved. The four methods
 * repeat this save-fetch-reset order and differ only in the request and parser.
 */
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
import app.search2.RequestUtils.requestAndMap
import app.auth.TokenManager
import service.UserApiService
import tw.com.norsatix.norsatix.data.user.UserStatus

/**
 * id is fixed per instance, so one AuthUseCase always runs the same flow through perform; the
 * public methods can still be called directly regardless of id.
 */
class AuthUseCase(private val id: Int) : RequestExecutor() {
    /**
     * api builds the requests through loginService and supplies the parse functions; every call
     * passes false as the second requestAndMap argument.
     */
    private val api = LoginResultParser()

    private val userStatusSource = UserApiService()
    private val tokenStore = TokenManager

    /**
     * The id set at construction picks the flow: 0 merges accounts with a once token, 1 does a
     * third-party login, 2 does an email login, and anything else confirms an email with a once
     * token. A request of the wrong type throws ClassCastException.
     */
    override suspend fun perform(request: Any?): Either<Exception, Any?> {
        return when (id) {
            0 -> verifyEmailWithToken(request as OnceTokenHolder)
            1 -> login(request as LoginRequest)
            2 -> loginWithEmail(request as EmailLoginRequest)
            else -> verifyEmailWithCode(request as OnceTokenRequest)
        }
    }

    suspend fun verifyEmailWithToken(request: OnceTokenHolder): Either<Exception, UserLoginResult> {
        val token = request.onceToken
        // parseUserToken yields a bare OAuthToken here, unlike the Pair that parseSignUpResult
        // yields in the login methods.
        val it = api.requestAndMap(
            api.loginService.mergeAccountOnce(token),
            false,
            api::parseUserToken
        )
        // A failed request returns before anything is saved, so the token store keeps its previous
        // value.
        if (it !is Success<*>) return Failure(it.asLeft())

        tokenStore.saveOAuthToken(it.value as OAuthToken)
        // A new RepositoryFetch is built for each call; this fetch runs only after the new token
        // has been saved.
        val rUserStatus = RepositoryFetch(userStatusSource).execute<NoParams, UserStatus>(NoParams)
        if (rUserStatus is Success<UserStatus>) {
            // The flag is always true on this path, whereas the login methods pass the Boolean
            // parsed from the server reply.
            return Success(UserLoginResult(true, rUserStatus.value))
        }
        // The user status could not be loaded, so the stored token is reset
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.asLeft())
    }

    /**
     * - 第三方登入
     */
    suspend fun login(request: LoginRequest): Either<Exception, UserLoginResult> {
        val loginType = request.loginType
        val accessToken = request.accessToken
        val thirdPartyId = request.thirdPartyId

        // Only Facebook and Google get past this check, so the else branch below handles Facebook.
        if (loginType != LoginType.FACEBOOK && loginType != LoginType.GOOGLE) {
            return Failure(Exception("unsupported login type"))
        }
        val pairResult = when (loginType) {
            LoginType.GOOGLE -> api.requestAndMap(
                api.loginService.loginWithGoogle(accessToken, thirdPartyId),
                false,
                api::parseSignUpResult
            )

            else -> api.requestAndMap(
                api.loginService.loginWithFacebook(accessToken, thirdPartyId),
                false,
                api::parseSignUpResult
            )
        }
        if (pairResult !is Success<*>) return Failure(pairResult.asLeft())
        // Unchecked cast. If parseSignUpResult returns anything other than a Pair of OAuthToken
        // and Boolean, this throws instead of returning a Failure.
        val pair = pairResult.value as Pair<OAuthToken, Boolean>
        tokenStore.saveOAuthToken(pair.first)
        val rUserStatus = RepositoryFetch(userStatusSource).execute<NoParams, UserStatus>(NoParams)
        if (rUserStatus is Success<UserStatus>) {
            // pair.second becomes the Boolean field of UserLoginResult, e.g. a parsed (token,
            // false) yields UserLoginResult(false, status).
            return Success(UserLoginResult(pair.second, rUserStatus.value))
        }
        // Same reset as the other flows, so a failed status fetch leaves OAuthToken.EMPTY stored.
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.asLeft())
    }

    suspend fun loginWithEmail(request: EmailLoginRequest): Either<Exception, UserLoginResult> {

        val email = request.email
        val password = request.password
        // amplitudeUserId goes in as the third argument to loginWithEmail.
        val token = request.amplitudeUserId
        val pairResult = api.requestAndMap(
            api.loginService.loginWithEmail(email, password, token),
            false,
            api::parseSignUpResult
        )
        if (pairResult !is Success<*>) return Failure(pairResult.asLeft())
        val pair = pairResult.value as Pair<OAuthToken, Boolean>

        tokenStore.saveOAuthToken(pair.first)
        val rUserStatus = RepositoryFetch(userStatusSource).execute<NoParams, UserStatus>(NoParams)
        if (rUserStatus is Success<UserStatus>) {
            return Success(UserLoginResult(pair.second, rUserStatus.value))
        }
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.asLeft())
    }

    suspend fun verifyEmailWithCode(request: OnceTokenRequest): Either<Exception, UserLoginResult> {

        val code = request.onceToken
        // The code is sent to confirmEmail; the rest of the flow is the same as
        // verifyEmailWithToken, including the fixed true flag.
        val it = api.requestAndMap(
            api.loginService.confirmEmail(code),
            false,
            api::parseUserToken
        )
        if (it !is Success<*>) return Failure(it.asLeft())

        tokenStore.saveOAuthToken(it.value as OAuthToken)
        val rUserStatus = RepositoryFetch(userStatusSource).execute<NoParams, UserStatus>(NoParams)
        if (rUserStatus is Success<UserStatus>) {
            return Success(UserLoginResult(true, rUserStatus.value))
        }
        tokenStore.saveOAuthToken(OAuthToken.EMPTY)
        return Failure(rUserStatus.asLeft())
    }
}
