/*
 * Drives third-party sign-in for the login screen. loginWithFacebook and loginWithGoogle record
 * the provider in loginType, post a request the screen must act on, and launch a coroutine in
 * viewModelScope. performLogin sends the provider token off the main thread, then passes success
 * to onLoginSuccess and failure to handleApiError, which turns server error codes into one-shot
 * events. pendingEmail, pendingMergeToken and mergeRequired carry state from one login attempt
 * into later merge or error handling, so loginType must be set before performLogin runs.
 */
package accountlogin

import android.content.Intent
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.account2.EmailTokenPair
import app.account2.UserLoginResult
import app.actions.AppPreferences
import app.actions.LinkRouter
import analytics2.AnalyticsTracker
import app.auth2.AuthAction
import app.auth3.AuthUseCase
import app.auth3.LoginRequest
import app.event.EventFlows
import app.coroutine.FcmManager
import app.coroutine2.LoginRepository
import app.coroutine2.RegisterRepository
import app.feature.UserStatusUpdater
import app.fetch.BaseViewModel
import app.fetch.Idle
import app.fetch.LoadingState
import logging.ErrorLogger
import app.login.LoginInputError
import app.login.LoginType
import app.login.LoginType.APPLE
import app.login.LoginType.FACEBOOK
import app.login.LoginType.GOOGLE
import app.login.ThrowableResult
import app.login.LoginResult
import app.login.NoLoginError
import app.queue.OneShotValue
import app.user.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.util.login.GoogleLoginManager

class LoginViewModel2(

  internal val entranceAction: String,
  private val postUserLoginBy3PartyCase: AuthUseCase,
  internal val postUserLoginByEmailCase: AuthUseCase,

  internal val postSendMergeAccountVerifyEmailCase: AuthAction,
  internal val postSignUpVerifyEmailCase: AuthAction,

  internal val facebookAuth: LoginRepository,
  internal val googleAuth: RegisterRepository,
  @JvmField val user: UserSession,
  @JvmField val analytics: AnalyticsTracker,
  @JvmField val firebaseCrashlyticsManager: LinkRouter,
  private val sharePreferenceManager: AppPreferences,
  @JvmField val eventBus: de.greenrobot.event.EventBus,
  @JvmField val channelBus: EventFlows,
  @JvmField val fcmManager: FcmManager,
  @JvmField val errorLogger: ErrorLogger
) : BaseViewModel() {

  /**
   * Set by loginWithFacebook, loginWithGoogle and handleGoogleSignInResult; performLogin,
   * onLoginSuccess and handleApiError read it, so calling them first throws
   * UninitializedPropertyAccessException.
   */
  lateinit var loginType: LoginType

  // The screens read these as fields and take the live data from the Lazy themselves.
  @JvmField val facebookLoginLiveData = lazy { i0_2<OneShotValue<Set<String>>>() }
  @JvmField val googleLoginLiveData = lazy { i0_2<OneShotValue<Intent>>() }
  val dialogLiveData by lazy { i0_2<OneShotValue<LoginResult>>() }
  val navigationLiveData by lazy { i0_2<Any>() }
  @JvmField val loginEventLiveData = lazy { i0_2<OneShotValue<LoginInputError>>() }
  @JvmField val mergeLiveData = lazy { i0_2<OneShotValue<String>>() }
  @JvmField val mergeAccountLiveData = lazy { i0_2<OneShotValue<Pair<LoginType, String>>>() }
  @JvmField val loginErrorLiveData = lazy { i0_2<OneShotValue<Triple<LoginType, String, Boolean>>>() }
  @JvmField val accountBindingLiveData = lazy { i0_2<OneShotValue<Unit>>() }
  @JvmField val loginFailLiveData = lazy { i0_2<OneShotValue<Pair<LoginType, String>>>() }
  @JvmField val errorToastLiveData = lazy { i0_2<OneShotValue<Unit>>() }
  /** One-shot commands to the login screen, such as HideKeyboard (ActionLambda 10). */
  private val eventLiveData by lazy { i0_2<OneShotValue<Any>>() }
  fun events(): i0_2<OneShotValue<Any>> = eventLiveData
  private val userStatusUpdater by lazy {
    UserStatusUpdater(user, analytics, firebaseCrashlyticsManager, eventBus, channelBus, fcmManager)
  }

  /**
   * Written by performLogin before the request so every error event from handleApiError can name
   * the email that was tried.
   */
  @JvmField var pendingEmail = ""   // loginEmail 暫存
  /**
   * Holds the merge_token from the last AUTH_100004 or AUTH_00026 error; other codes and success
   * leave it unchanged.
   */
  internal var pendingMergeToken = ""
  /**
   * False until an AUTH_00026 error sets it; AUTH_100004 clears it, and AUTH_100009 and
   * AUTH_100013 report its current value as the Triple's third item.
   */
  private var mergeRequired = false

  /**
   * 帳號登入
   * @param emailAccountEmailTokenPair 登入/註冊 3rd party 帳戶用的 EmailTokenPair
   */
  suspend fun performLogin(emailAccountEmailTokenPair: EmailTokenPair) {
    val emailAccountIdToken = emailAccountEmailTokenPair.token
    pendingEmail = emailAccountEmailTokenPair.email  // store pending loginEmail
    // Loading is posted before the call and Idle after fold returns, whichever branch ran; only an
    // exception escaping fold skips the reset.
    navigationLiveData.value = LoadingState.INSTANCE
    // The request runs on Dispatchers.IO; withContext resumes on the caller's context, so the fold
    // branches set their events there.
    withContext(Dispatchers.IO) { postUserLoginBy3PartyCase.execute<LoginRequest, UserLoginResult>(LoginRequest(loginType, emailAccountIdToken, UserSession.getAmplitudeUserId())) }
        .fold({ handleApiError(it as NorsaTixException) }, ::onLoginSuccess)
    navigationLiveData.value = Idle
  }

  internal fun onLoginSuccess(result: UserLoginResult) {
    // isSignUp picks the analytics event: a new account logs sign-up with entranceAction, an
    // existing one logs plain login.
    if (result.isSignUp) {
      AnalyticsTracker.logSignUpSuccess(loginType, entranceAction)
    } else {
      AnalyticsTracker.logLoginSuccess(loginType)
    }
    userStatusUpdater.updateUserStatus(result.userStatus)
    sharePreferenceManager.putString("last_login_type", loginType.name)
    // NoLoginError on the dialog stream is how success reaches the screen; handleApiError's else
    // branch uses the same stream with ThrowableResult.
    dialogLiveData.value = OneShotValue(NoLoginError)
  }

  fun loginWithFacebook() {
    loginType = FACEBOOK
    // The screen must start the Facebook login with this permission set; the @JvmField Lazy needs
    // .value twice, once for the stream and once for its content.
    facebookLoginLiveData.value.value = OneShotValue(setOf("email"))
    viewModelScope.launch {
      LoginLambda(1, this@LoginViewModel2).invoke(this)
    }
  }

  fun loginWithGoogle() {
    loginType = GOOGLE
    googleLoginLiveData.value.value = OneShotValue(GoogleLoginManager.getSignInIntent())
    viewModelScope.launch {
      LoginLambda(2, this@LoginViewModel2).invoke(this)
    }
  }

  fun handleApiError(it: NorsaTixException) {
    // Each listed code maps to exactly one event, and any other code falls to the generic dialog.
    // Only the two merge cases change view-model state.
    when (it.code) {
      // 需要合併帳號
      "AUTH_100004" -> {
        mergeRequired = false
        mergeAccountLiveData.value.value = OneShotValue(loginType to pendingEmail)
        // Requires the exception's data to hold a merge_token string; !! and getValue throw when
        // data or the key is missing.
        pendingMergeToken = it.data!!.getValue("merge_token") as String
        AnalyticsTracker.logAccountBindingRequest(loginType)
      }

      "AUTH_100005" -> {
        // These three codes report the provider fixed by the code, not loginType; for example,
        // AUTH_100006 always reports GOOGLE.
        loginFailLiveData.value.value = OneShotValue(FACEBOOK to pendingEmail)
      }

      "AUTH_100006" -> {
        loginFailLiveData.value.value = OneShotValue(GOOGLE to pendingEmail)
      }

      "AUTH_100007" -> {
        loginFailLiveData.value.value = OneShotValue(APPLE to pendingEmail)
      }

      "AUTH_100009",
      "AUTH_100013" -> {
        // Example: an earlier AUTH_00026 sets mergeRequired, so a following AUTH_100009 posts
        // (loginType, pendingEmail, true).
        loginErrorLiveData.value.value = OneShotValue(Triple(loginType, pendingEmail, mergeRequired))
      }

      "AUTH_100025" -> {
        errorToastLiveData.value.value = OneShotValue(Unit)
      }

      "AUTH_100030" -> {
        accountBindingLiveData.value.value = OneShotValue(Unit)
      }

      // 未認證
      "AUTH_00026" -> {
        // Unlike AUTH_100004, this case emits only the email, on mergeLiveData.
        mergeRequired = true
        mergeLiveData.value.value = OneShotValue(pendingEmail)
        pendingMergeToken = it.data!!.getValue("merge_token") as String
        AnalyticsTracker.logAccountBindingRequest(loginType)
      }

      else -> {
        dialogLiveData.value = OneShotValue(ThrowableResult(it))
      }
    }
  }

  /**
   * Google 登入的結果
   */
  fun handleGoogleSignInResult(data: Intent?) {
    // Set again so the following login and its analytics use GOOGLE, whatever loginType held
    // before.
    loginType = GOOGLE
    // The account (or the ApiException) goes to the sign-in that loginWithGoogle is waiting on.
    GoogleLoginManager.handleSignInResult(data)
  }

  fun loginWithType(loginType: LoginType) {
    // Only FACEBOOK and GOOGLE are handled; APPLE or any other type throws
    // IllegalArgumentException.
    when (loginType) {
      FACEBOOK -> loginWithFacebook()
      GOOGLE -> loginWithGoogle()
      else -> throw IllegalArgumentException("Login type $loginType is unsupported")
    }
  }

  fun sendSignUpVerifyEmail() {
    viewModelScope.launch {
      LoginLambda(4, this@LoginViewModel2).invoke(this)
    }
  }


}
