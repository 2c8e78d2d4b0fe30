/*
 * Drives the login screen: it validates email and password input, runs email, Facebook and Google
 * logins through use cases on the IO dispatcher, and reports every outcome to the UI through
 * LiveData fields. A Facebook or Google login starts by posting an Event for the view, then waits
 * in a select on the manager's result and error channels before doLogin calls the backend.
 * handleLoginError turns known backend error codes into specific events, and its merge branches
 * store a token that sendMergeAccountVerifyEmail later sends. The fields loginType, email,
 * isMergeFlow and mergeToken are shared across these calls, so whichever method ran last decides
 * what later events and requests carry.
 */
package tw.com.norsatix.norsatix.login.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.user.LoginResultBy3Party
import tw.com.norsatix.norsatix.data.user.UserLoginResult
import tw.com.norsatix.norsatix.extension.doOrElse
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.login.UserDataSetupHandler
import tw.com.norsatix.norsatix.login.data.LoginInputErrorType
import tw.com.norsatix.norsatix.login.data.LoginStatus
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.login.usecase.PostSendMergeAccountVerifyEmailCase
import tw.com.norsatix.norsatix.login.usecase.PostSignUpVerifyEmailCase
import tw.com.norsatix.norsatix.login.usecase.PostUserLoginBy3PartyCase
import tw.com.norsatix.norsatix.login.usecase.PostUserLoginByEmailCase
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.login.FacebookManager
import tw.com.norsatix.norsatix.util.login.GoogleLoginManager
import tw.com.norsatix.norsatix.validation.InputPatterns

/**
 * entranceAction is passed unchanged to analytics and to the sign-up verify email request.
 */
class LoginViewModel(
    private val entranceAction: String,
    private val loginBy3PartyCase: PostUserLoginBy3PartyCase,
    private val loginByEmailCase: PostUserLoginByEmailCase,
    private val sendMergeAccountVerifyEmailCase: PostSendMergeAccountVerifyEmailCase,
    private val signUpVerifyEmailCase: PostSignUpVerifyEmailCase,
    private val facebookManager: FacebookManager,
    private val googleLoginManager: GoogleLoginManager,
    private val norsaTixUser: NorsaTixUser,
    private val analytics: AnalyticsManager,
    private val sharePreferenceManager: SharePreferenceManager,
    private val eventBus: EventBus,
    private val fcmManager: FcmManager
) : BaseViewModel() {

    /**
     * Set by clickFacebookLogin, clickGoogleLogin, onGoogleResult and loginByEmail; doLogin,
     * onLoginResult and several handleLoginError branches read it, so one of those setters must
     * run first or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var loginType: LoginType
    /**
     * Written only by the merge branches of handleLoginError and read only as the third value of
     * verifyEmailReachLimitEvent.
     */
    private var isMergeFlow = false
    /**
     * Set by loginByEmail only after validation passes, and by doLogin from the provider result;
     * resendSignUpEmail sends it and the error events carry it.
     */
    private var email: String = String.empty()
    /**
     * Written only by the two merge branches of handleLoginError and read by
     * sendMergeAccountVerifyEmail.
     */
    private var mergeToken: String = String.empty()

    /**
     * Posted by clickFacebookLogin before it starts waiting for the result; like every LiveData
     * here it is created on first access.
     */
    val facebookLoginEvent: MutableLiveData<Event<List<String>>> by lazy {
        MutableLiveData()
    }
    /**
     * The matching result comes back through onGoogleResult, which hands the data to
     * googleLoginManager.handleSignInResult.
     */
    val googleLoginEvent: MutableLiveData<Event<Intent>> by lazy {
        MutableLiveData()
    }
    val loginStatus: MutableLiveData<Event<LoginStatus>> by lazy {
        MutableLiveData<Event<LoginStatus>>()
    }
    /**
     * Set to LoadingState before each login request and back to Idle once its result is handled;
     * the resend and merge-email requests leave it unchanged.
     */
    val loadingViewState: MutableLiveData<ViewState> by lazy {
        MutableLiveData<ViewState>()
    }
    val loginInputErrorType: MutableLiveData<Event<LoginInputErrorType>> by lazy {
        MutableLiveData<Event<LoginInputErrorType>>()
    }
    val needMergeNewFacebookEvent: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }
    val needMergeAccountEvent: MutableLiveData<Event<Pair<LoginType, String>>> by lazy {
        MutableLiveData()
    }
    /**
     * Example: after AUTH_00026 sets isMergeFlow, a later request failing with AUTH_100009 emits
     * (loginType, email, true).
     */
    val verifyEmailReachLimitEvent: MutableLiveData<Event<Triple<LoginType, String, Boolean>>> by lazy {
        MutableLiveData()
    }

    val alreadyRegisterByLoginTypeEvent: MutableLiveData<Event<Pair<LoginType, String>>> by lazy {
        MutableLiveData()
    }
    val needVerifyEmailEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Built on the first successful login; setup then receives the user status of each
     * UserLoginResult.
     */
    private val userDataSetupHandler by lazy {
        UserDataSetupHandler(
            norsaTixUser,
            sharePreferenceManager,
            analytics,
            eventBus,
            fcmManager
        )
    }

    init {
        // signal login success whenever the user becomes logged in
        viewModelScope.launch {
            // filter drops false emissions, and the collection lasts as long as viewModelScope,
            // ending when the ViewModel is cleared.
            norsaTixUser.loginStatusFlow.filter { it }.collect {
                loginStatus.value = Event(LoginStatus.Success)
            }
        }
    }

    /**
     * Maps a backend error code to exactly one UI event; only codes outside the listed ones become
     * LoginStatus.Failure.
     */
    private fun handleLoginError(e: NorsaTixException) {
        when (e.code) {
            "AUTH_100005" -> {
                // The codes AUTH_100005, AUTH_100006 and AUTH_100007 emit FACEBOOK, GOOGLE or
                // APPLE paired with the stored email.
                alreadyRegisterByLoginTypeEvent.value = Event(Pair(LoginType.FACEBOOK, email))
            }
            "AUTH_100006" -> {
                alreadyRegisterByLoginTypeEvent.value = Event(Pair(LoginType.GOOGLE, email))
            }
            "AUTH_100007" -> {
                alreadyRegisterByLoginTypeEvent.value = Event(Pair(LoginType.APPLE, email))
            }
            "AUTH_100025" -> {
                needVerifyEmailEvent.value = Event(Unit)
            }

            "AUTH_100004" -> {
                // AUTH_100004 clears isMergeFlow and AUTH_00026 sets it; both store merge_token
                // for sendMergeAccountVerifyEmail and record the login with analytics.
                isMergeFlow = false
                needMergeAccountEvent.value = Event(Pair(loginType, email))
                mergeToken = e.data!!.getValue("merge_token") as String
                analytics.trackLogin(loginType)
            }
            "AUTH_00026" -> {
                isMergeFlow = true
                needMergeNewFacebookEvent.value = Event(email)
                mergeToken = e.data!!.getValue("merge_token") as String
                analytics.trackLogin(loginType)
            }
            "AUTH_100009",
            "AUTH_100013" -> {
                // Two codes share this branch; isMergeFlow stays false until a merge branch above
                // has run.
                verifyEmailReachLimitEvent.value = Event(
                    Triple(
                        loginType,
                        email,
                        isMergeFlow
                    )
                )
            }
            else -> {
                loginStatus.value = Event(LoginStatus.Failure(e))
            }
        }
    }

    private fun trackLogin(result: UserLoginResult, loginType: LoginType, entranceAction: String) {
        if (result.isSignUp) {
            analytics.trackLoginEntrance(loginType, entranceAction)
        } else {
            analytics.trackRegistration(loginType)
        }
    }

    private fun onLoginResult(result: UserLoginResult) {
        // Analytics are recorded before userDataSetupHandler.setup runs for the returned user
        // status.
        trackLogin(result, this.loginType, entranceAction)
        userDataSetupHandler.setup(result.userStatus)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every activity result to facebookManager without checking requestCode.
        facebookManager.onActivityResult(requestCode, resultCode, data)
    }

    fun onGoogleResult(data: Intent?) {
        // Set before handing over the data, so the doLogin started by the waiting select sends
        // GOOGLE.
        loginType = LoginType.GOOGLE
        googleLoginManager.handleSignInResult(data)
    }

    fun loginByEmail(email: String, password: String) {
        // find() succeeds if any part of the input matches the pattern; the email is checked
        // first, so only the first failing check is reported.
        val emailMatcher = InputPatterns.EMAIL_ADDRESS.matcher(email)
        val passwordMatcher = InputPatterns.PASSWORD.matcher(password)

        if (!emailMatcher.find()) {
            loginInputErrorType.value = Event(LoginInputErrorType.EMAIL_FORMAT_ERROR)
        } else if (!passwordMatcher.find()) {
            loginInputErrorType.value = Event(LoginInputErrorType.PASSWORD_TOO_SHORT_ERROR)
        } else {
            loginType = LoginType.EMAIL
            // Stored before the request so the error events and a later resendSignUpEmail use it.
            this@LoginViewModel.email = email

            viewModelScope.launch {
                loadingViewState.value = ViewState.LoadingState
                // withContext runs the request on the IO dispatcher and resumes on
                // viewModelScope's main dispatcher, where LiveData.value may be set.
                val loginApiResult = withContext(Dispatchers.IO) {
                    loginByEmailCase.executeForResult(
                        PostUserLoginByEmailCase.LoginByEmailArgs(email, password, norsaTixUser.amplitudeId)
                    )
                }
                // On success this path posts LoginStatus.Success itself after onLoginResult, while
                // doLogin does not post it.
                loginApiResult.doOrElse(
                    onError = {
                        if (it is NorsaTixException) {
                            handleLoginError(it)
                        } else {
                            loginStatus.value = Event(LoginStatus.Failure(it))
                        }
                    },
                    onSuccess = {
                        onLoginResult(it)
                        loginStatus.value = Event(LoginStatus.Success)
                    }
                )
                loadingViewState.value = ViewState.Idle
            }
        }
    }

    fun resendSignUpEmail() {
        // Reuses the stored email and entranceAction; no loading state is shown and success does
        // nothing.
        viewModelScope.launch {
            val emailVerifyResult = withContext(Dispatchers.IO) {
                signUpVerifyEmailCase.executeForResult(
                    PostSignUpVerifyEmailCase.VerifyEmailParams(email, entranceAction)
                )
            }

            // Errors are logged first, then NorsaTixException codes go through handleLoginError,
            // so a limit code here raises verifyEmailReachLimitEvent.
            emailVerifyResult.doOrElse(onError = {
                Logger.error(it)

                if (it is NorsaTixException) {
                    handleLoginError(it)
                } else {
                    loginStatus.value = Event(LoginStatus.Failure(it))
                }
            }, onSuccess = {})
        }
    }

    fun sendMergeAccountVerifyEmail() {
        // Sends whichever mergeToken the latest merge error stored; no loading state is shown.
        viewModelScope.launch {
            val sendMergeAccountVerifyResult = withContext(Dispatchers.IO) {
                sendMergeAccountVerifyEmailCase.executeForResult(
                    PostSendMergeAccountVerifyEmailCase.Params(mergeToken)
                )
            }

            sendMergeAccountVerifyResult.doOrElse(onError = {
                Logger.error(it)
                // errors other than NorsaTixException are ignored
                if (it is NorsaTixException) {
                    handleLoginError(it)
                }
            }, onSuccess = {
                Logger.debug("LoginViewModel sendMergeAccountVerifyEmail success")
            })
        }
    }

    /**
     * Sets loginType, posts the permission request, then suspends in a select that takes whichever
     * of a result or an error arrives first; the select then completes and the coroutine ends, so
     * each click waits for one outcome.
     */
    fun clickFacebookLogin() {
        loginType = LoginType.FACEBOOK
        facebookLoginEvent.value = Event(listOf("email"))

        viewModelScope.launch {
            select<Unit> {
                facebookManager.getLoginResults().onReceive { data ->
                    loginType = LoginType.FACEBOOK
                    doLogin(data)
                }

                facebookManager.getLoginErrors().onReceive {
                    loginStatus.value = Event(LoginStatus.Failure(it))
                }
            }
        }
    }

    /**
     * Only FACEBOOK and GOOGLE start a flow; EMAIL, APPLE and any other type do nothing.
     */
    fun clickLogin(loginType: LoginType) {
        when (loginType) {
            LoginType.FACEBOOK -> clickFacebookLogin()
            LoginType.GOOGLE -> clickGoogleLogin()
            else -> {}
        }
    }

    /**
     * Same pattern as clickFacebookLogin: the sign-in Intent is posted first, then one select
     * takes the first Google result or error.
     */
    fun clickGoogleLogin() {
        loginType = LoginType.GOOGLE
        googleLoginEvent.value = Event(googleLoginManager.getSignInIntent())

        viewModelScope.launch {
            select<Unit> {
                googleLoginManager.getLoginResults().onReceive { data ->
                    doLogin(data)
                }

                googleLoginManager.getLoginErrors().onReceive {
                    loginStatus.value = Event(LoginStatus.Failure(it))
                }
            }
        }
    }

    /**
     * Sends the provider token with the current loginType and amplitudeId; on failure it routes
     * the error and then logs the user out, on success it stores loginType.name as the signed-in
     * user type and posts no LoginStatus itself.
     */
    internal suspend fun doLogin(data: LoginResultBy3Party) {
        val accessToken = data.token
        email = data.email
        Logger.debug("LoginViewModel doLogin loginType = $loginType, userEmail = $email")

        loadingViewState.value = ViewState.LoadingState
        val loginApiResult = withContext(Dispatchers.IO) {
            loginBy3PartyCase.executeForResult(
                PostUserLoginBy3PartyCase.LoginBy3PartyArgs(loginType, accessToken, norsaTixUser.amplitudeId)
            )
        }
        loginApiResult.doOrElse(onError = {
            if (it is NorsaTixException) {
                handleLoginError(it)
            } else {
                loginStatus.value = Event(LoginStatus.Failure(it))
            }

            norsaTixUser.logout()
        }, onSuccess = {
            onLoginResult(it)
            sharePreferenceManager.logInUserType = loginType.name
        })

        // Reached after either branch, so the loading state always returns to Idle once the
        // request finishes.
        loadingViewState.value = ViewState.Idle
    }

    class Factory(
        private val entranceAction: String,
        private val loginBy3PartyCase: PostUserLoginBy3PartyCase,
        private val loginByEmailCase: PostUserLoginByEmailCase,
        private val sendMergeAccountVerifyEmailCase: PostSendMergeAccountVerifyEmailCase,
        private val signUpVerifyEmailCase: PostSignUpVerifyEmailCase,
        private val facebookManager: FacebookManager,
        private val googleLoginManager: GoogleLoginManager,
        private val norsaTixUser: NorsaTixUser,
        private val analytics: AnalyticsManager,
        private val sharePreferenceManager: SharePreferenceManager,
        private val eventBus: EventBus,
        private val fcmManager: FcmManager
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and returns a LoginViewModel through an unchecked cast to T, so this
         * factory only serves requests for LoginViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginViewModel(
                entranceAction,
                loginBy3PartyCase,
                loginByEmailCase,
                sendMergeAccountVerifyEmailCase,
                signUpVerifyEmailCase,
                facebookManager,
                googleLoginManager,
                norsaTixUser,
                analytics,
                sharePreferenceManager,
                eventBus,
                fcmManager
            ) as T
        }
    }
}
