/*
 * Validates a sign-up form locally, then sends the sign-up or resend-verification request through
 * use cases on the IO dispatcher and reports each outcome by posting an Event to a LiveData field.
 * signUp stores the email only after the input passes the local checks. resendSignUpEmail and
 * dispatchError both read that stored email, so a resend sends an empty email until signUp has
 * accepted one. The nested factory supplies the constructor arguments when the view model is
 * created.
 */
package tw.com.norsatix.norsatix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.login.data.LoginInputErrorType
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.login.usecase.PostSignUpCase
import tw.com.norsatix.norsatix.login.usecase.PostSignUpVerifyEmailCase
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.validation.InputPatterns

class SignUpViewModel(
    private val entranceAction: String,
    private val postSignUpCase: PostSignUpCase,
    private val postSignUpVerifyEmailCase: PostSignUpVerifyEmailCase,
    private val analytics: AnalyticsManager
) : BaseViewModel() {

    /**
     * Receives only the first local check that fails in signUp; server failures go to the other
     * events.
     */
    val loginInputErrorType: MutableLiveData<Event<LoginInputErrorType>> by lazy {
        MutableLiveData<Event<LoginInputErrorType>>()
    }

    /**
     * Only signUp sets this, to LoadingState before its request and Idle after it;
     * resendSignUpEmail shows no loading state.
     */
    val loadingViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }

    val signUpErrorEvent: MutableLiveData<Event<Throwable>> by lazy { MutableLiveData<Event<Throwable>>() }

    val signUpSuccessEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    val resendVerifyErrorEvent: MutableLiveData<Event<Throwable>> by lazy { MutableLiveData<Event<Throwable>>() }

    /**
     * Pairs the login type chosen by dispatchError with the email stored at the time of the
     * failure.
     */
    val alreadyRegisterByLoginTypeEvent: MutableLiveData<Event<Pair<LoginType, String>>> by lazy { MutableLiveData<Event<Pair<LoginType, String>>>() }

    val verifyEmailReachLimitEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    val needVerifyEmailEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Empty until a signUp call passes validation; later valid calls overwrite it.
     */
    private var email: String = String.empty()

    // Maps server error codes to the matching UI event
    private fun dispatchError(exception: NorsaTixException) {
        // Three codes each report the stored email with a different LoginType, and two codes share
        // the reach-limit event. Any other code falls through to signUpErrorEvent, so every
        // NorsaTixException leads to exactly one event.
        when (exception.code) {
            "AUTH_100005" -> {
                alreadyRegisterByLoginTypeEvent.value =
                    Event(Pair(LoginType.FACEBOOK, email))
            }
            "AUTH_100006" -> {
                alreadyRegisterByLoginTypeEvent.value =
                    Event(Pair(LoginType.GOOGLE, email))
            }
            "AUTH_100007" -> {
                alreadyRegisterByLoginTypeEvent.value =
                    Event(Pair(LoginType.APPLE, email))
            }
            "AUTH_100009", "AUTH_100013" -> verifyEmailReachLimitEvent.value =
                Event(Unit)
            "AUTH_100025" -> needVerifyEmailEvent.value =
                Event(Unit)
            else -> signUpErrorEvent.value = Event(exception)
        }
    }

    /**
     * Sends the stored email again with the same entrance action. Success posts nothing, and
     * failures are routed the same way as in signUp.
     */
    fun resendSignUpEmail() {
        viewModelScope.launch {
            // The request runs on the IO dispatcher, and the result comes back on the launch
            // context, which lets the LiveData values below be assigned directly.
            val either = withContext(Dispatchers.IO) {
                postSignUpVerifyEmailCase.executeForResult(
                    PostSignUpVerifyEmailCase.VerifyEmailParams(
                        email,
                        entranceAction
                    )
                )
            }

            either.fold(
                {
                    Logger.d(it)
                    if (it is NorsaTixException) {
                        dispatchError(it)
                    } else {
                        signUpErrorEvent.value = Event(it)
                    }
                },
                {}
            )
        }
    }

    fun signUp(
        email: String,
        password: String,
        verifyPassword: String,
        nickname: String
    ) {
        // Matcher.find succeeds when the pattern occurs anywhere in the input, unless the pattern
        // itself is anchored.
        val emailMatcher = InputPatterns.EMAIL_ADDRESS.matcher(email)
        val passwordMatcher = InputPatterns.PASSWORD.matcher(password)

        // The branches are checked in order and only the first failure is reported; for example, a
        // bad email with mismatched passwords yields only EMAIL_FORMAT_ERROR.
        when {
            !emailMatcher.find() -> {
                loginInputErrorType.value =
                    Event(LoginInputErrorType.EMAIL_FORMAT_ERROR)
            }
            // Any input that fails the PASSWORD pattern is reported as too short, whatever the
            // reason.
            !passwordMatcher.find() -> {
                loginInputErrorType.value =
                    Event(LoginInputErrorType.PASSWORD_TOO_SHORT_ERROR)
            }
            password != verifyPassword -> {
                loginInputErrorType.value =
                    Event(LoginInputErrorType.PASSWORD_NOT_EQUAL_ERROR)
            }
            // isEmpty lets a whitespace-only nickname through.
            nickname.isEmpty() -> {
                loginInputErrorType.value =
                    Event(LoginInputErrorType.NICKNAME_IS_EMPTY)
            }
            else -> {
                // Stored before the request so that dispatchError and a later resend use this
                // attempt's email.
                this.email = email
                viewModelScope.launch {
                    loadingViewState.value = ViewState.LoadingState
                    val either = withContext(Dispatchers.IO) {
                        postSignUpCase.executeForResult(
                            PostSignUpCase.SignUpParams(
                                email,
                                password,
                                nickname,
                                entranceAction
                            )
                        )
                    }

                    either.fold(
                        {
                            Logger.d(it)
                            if (it is NorsaTixException) {
                                dispatchError(it)
                            } else {
                                signUpErrorEvent.value = Event(it)
                            }
                        },
                        {
                            // The UI event is posted first, then registration is tracked as an
                            // EMAIL sign-up.
                            signUpSuccessEvent.value = Event(Unit)
                            analytics.trackRegistration(LoginType.EMAIL)
                        }
                    )

                    // Runs after either fold branch, so loading is cleared on both success and
                    // failure.
                    loadingViewState.value = ViewState.Idle
                }
            }
        }
    }

    /**
     * Keeps the view model's dependencies so a ViewModelProvider can construct it.
     */
    class SignUpViewModelFactory(
        private val entranceAction: String,
        private val postSignUpCase: PostSignUpCase,
        private val postSignUpVerifyEmailCase: PostSignUpVerifyEmailCase,
        private val analytics: AnalyticsManager
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Builds a SignUpViewModel whatever modelClass is passed in, and casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SignUpViewModel(
                entranceAction,
                postSignUpCase,
                postSignUpVerifyEmailCase,
                analytics
            ) as T
    }
}
