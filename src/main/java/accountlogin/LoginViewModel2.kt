package accountlogin

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.EmailTokenPair
import app.account2.UserLoginResult
import app.actions.FirebaseCrashlyticsManager
import app.actions.SharePreferenceManager
import analytics2.AnalyticsTracker
import app.auth3.PostUserLoginUseCase
import app.channel.ChannelBus
import app.coroutine.FcmManager
import app.coroutine2.FacebookLoginManager
import app.coroutine2.GoogleLoginManager
import app.email.PostVerifyEmailCase
import app.event.EventBus
import app.feature.UserStatusUpdater
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.base.Either.Success
import logging.ErrorLogger
import app.login.LoginType
import app.login.LoginType.APPLE
import app.login.LoginType.FACEBOOK
import app.login.LoginType.GOOGLE
import app.login.ThrowableResult
import app.queue.OneShotValue
import app.user.NorsaTixUser
import app.util.emitEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException

class LoginViewModel2 internal constructor(

  private val entranceAction: String,
  private val postUserLoginBy3PartyCase: PostUserLoginUseCase,
  private val postUserLoginByEmailCase: PostUserLoginUseCase,

  private val postSendMergeAccountVerifyEmailCase: PostVerifyEmailCase,
  private val postSignUpVerifyEmailCase: PostVerifyEmailCase,

  private val facebookManager: FacebookLoginManager,
  private val googleLoginManager: GoogleLoginManager,
  private val norsaTixUser: NorsaTixUser,
  private val analytics: AnalyticsTracker,
  private val firebaseCrashlyticsManager: FirebaseCrashlyticsManager,
  private val sharePreferenceManager: SharePreferenceManager,
  private val eventBus: EventBus,
  private val channelBus: ChannelBus,
  private val fcmManager: FcmManager,
  private val errorLogger: ErrorLogger
) : BaseViewModel() {

  /**
   * Set by loginWithFacebook, loginWithGoogle and handleGoogleSignInResult; onLoginSuccess and
   * handleApiError read it, so a result handled before any of those throws on the uninitialized
   * lateinit.
   */
  private lateinit var loginType: LoginType

  val facebookLoginRequest by lazy { MutableLiveData<OneShotValue<Set<String>>>() }
  val googleLoginRequest by lazy { MutableLiveData<OneShotValue<Intent>>() }
  private val errorDialog by lazy { MutableLiveData<OneShotValue<ThrowableResult>>() }
  private val navigationLiveData by lazy { MutableLiveData<Any>() }
  val usernameLoginRequest by lazy { MutableLiveData<OneShotValue<Unit>>() }
  val needVerifyEmailNavigation by lazy { MutableLiveData<OneShotValue<String>>() }
  val needAccountMergeNavigation by lazy { MutableLiveData<OneShotValue<Pair<LoginType, String>>>() }
  val needReauthenticationNavigation by lazy { MutableLiveData<OneShotValue<Triple<LoginType, String, Boolean>>>() }
  val authError100030Event by lazy { MutableLiveData<OneShotValue<Unit>>() }
  val existingAccountNavigation by lazy { MutableLiveData<OneShotValue<Pair<LoginType, String>>>() }
  val authError100025Event by lazy { MutableLiveData<OneShotValue<Unit>>() }
  private val userStatusUpdater by lazy {
    UserStatusUpdater(norsaTixUser, firebaseCrashlyticsManager, eventBus, fcmManager)
  }

  /**
   * State kept between one login attempt and the navigation that follows: the email of the latest
   * attempt, the merge token from AUTH_100004 or AUTH_00026, and which of those two paths set
   * mergeRequired.
   */
  private var pendingEmail = ""   // loginEmail 暫存
  private var pendingMergeToken = ""
  private var mergeRequired = false

  /**
   * Collects Facebook results for the whole ViewModel lifetime; a Failure is dropped here and
   * shows nothing to the user.
   */
  init {
    viewModelScope.launch {
      channelBus.facebookUserInfo.consumeEach { either ->
        when (either) {
          is Failure -> Unit
          is Success -> performLogin(either.value)
        }
      }
    }
  }

  /**
   * 帳號登入
   * @param emailAccountEmailTokenPair 登入/註冊 3rd party 帳戶用的 EmailTokenPair
   */
  private suspend fun performLogin(emailAccountEmailTokenPair: EmailTokenPair) {
    val emailAccountIdToken = emailAccountEmailTokenPair.token
    // Stored before the call because handleApiError reads pendingEmail to build every navigation
    // payload.
    pendingEmail = emailAccountEmailTokenPair.email  // store pending loginEmail
    navigationLiveData.value = LoadingState.INSTANCE
    // Only the network call runs on IO; the LiveData writes before and after stay on the main
    // dispatcher, so Idle follows either outcome.
    withContext(Dispatchers.IO) { postUserLoginBy3PartyCase.execute(pendingEmail, emailAccountIdToken) }
        .fold({ handleApiError(it as NorsaTixException) }, ::onLoginSuccess)
    navigationLiveData.value = Idle
  }

  private fun onLoginSuccess(result: UserLoginResult) {
    if (result.isSignUp) {
      analytics.logSignUpSuccess(loginType, entranceAction)
    } else {
      analytics.logLoginSuccess(loginType)
    }
    userStatusUpdater.update(result.userStatus)
    // Stores the enum name, for example "GOOGLE".
    sharePreferenceManager.putString("last_login_type", loginType.name)
  }

  fun loginWithFacebook() {
    loginType = FACEBOOK
    facebookLoginRequest.value = OneShotValue(setOf("email"))
    viewModelScope.launch {
      facebookManager.signIn()
    }
  }

  internal fun loginWithGoogle() {
    loginType = GOOGLE
    // The UI launches this intent; its result comes back through handleGoogleSignInResult.
    googleLoginRequest.value = OneShotValue(GoogleLoginManager.googleSignInClient.signInIntent)
    viewModelScope.launch {
      googleLoginManager.signIn()
    }
  }

  fun getNavigationLiveData(): MutableLiveData<Any> = navigationLiveData

  fun getDialogLiveData(): MutableLiveData<OneShotValue<ThrowableResult>> = errorDialog

  fun handleApiError(it: NorsaTixException) {
    when (it.code) {
      // 需要合併帳號
      "AUTH_100004" -> {
        // Resets the flag so a later AUTH_100009 or AUTH_100013 carries false for this path.
        mergeRequired = false
        needAccountMergeNavigation.value = OneShotValue(loginType to pendingEmail)
        pendingMergeToken = it.data!!.getValue("merge_token") as String
        analytics.logAccountBindingRequest(loginType)
      }

      "AUTH_100005" -> {
        // These three codes name the provider that already holds the email, so the payload uses it
        // rather than loginType.
        existingAccountNavigation.value = OneShotValue(FACEBOOK to pendingEmail)
      }

      "AUTH_100006" -> {
        existingAccountNavigation.value = OneShotValue(GOOGLE to pendingEmail)
      }

      "AUTH_100007" -> {
        existingAccountNavigation.value = OneShotValue(APPLE to pendingEmail)
      }

      "AUTH_100009",
      "AUTH_100013" -> {
        // Carries mergeRequired as left by the latest AUTH_100004 or AUTH_00026 response, or false
        // if neither came.
        needReauthenticationNavigation.value = OneShotValue(Triple(loginType, pendingEmail, mergeRequired))
      }

      "AUTH_100025" -> {
        emitEvent(Unit, authError100025Event)
      }

      "AUTH_100030" -> {
        emitEvent(Unit, authError100030Event)
      }

      // 未認證
      "AUTH_00026" -> {
        mergeRequired = true
        needVerifyEmailNavigation.value = OneShotValue(pendingEmail)
        pendingMergeToken = it.data!!.getValue("merge_token") as String
        analytics.logAccountBindingRequest(loginType)
      }

      else -> {
        // Any code not listed above shows the generic error dialog.
        errorDialog.value = OneShotValue(ThrowableResult(it))
      }
    }
  }

  /**
   * Google 登入的結果
   */
  fun handleGoogleSignInResult(data: Intent?) {
    // Set here too, since the login triggered by this result reads loginType.
    loginType = GOOGLE
    val signInResult = GoogleLoginManager.signInResult
    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
    try {
      val account = task.getResult(ApiException::class.java)
      // A null account or a null idToken emits nothing, so no login follows.
      if (account != null) {
        val idToken = account.idToken
        if (idToken != null) {
          signInResult.tryEmit(Success(EmailTokenPair(account.email!!, idToken)))
        }
      }
    } catch (e: ApiException) {
      e.printStackTrace()
      signInResult.tryEmit(Failure(e))
    }
  }

  fun loginWithType(loginType: LoginType) {
    // Only Facebook and Google are handled; any other type throws.
    when (loginType) {
      FACEBOOK -> loginWithFacebook()
      GOOGLE -> loginWithGoogle()
      else -> throw IllegalArgumentException("Login type $loginType is unsupported")
    }
  }

  fun sendSignUpVerifyEmail() {
    viewModelScope.launch {
      // Sends to the email stored by the latest performLogin call.
      postSignUpVerifyEmailCase.execute(pendingEmail)
    }
  }


}
