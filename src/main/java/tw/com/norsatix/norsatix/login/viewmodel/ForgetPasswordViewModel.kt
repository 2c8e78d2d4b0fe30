/*
 * Checks an email address and asks a use case to send a forgot-password email, reporting each
 * outcome through one-shot LiveData events. requestForgetPassword checks the format and stores the
 * address. While a saved deadline from SharePreferenceManager has not passed, it reports success
 * without sending anything; otherwise it runs sendVerifyEmail on IO between loading and idle
 * states. resendVerifyEmail reuses the stored address, so requestForgetPassword must have stored
 * one first. handleError maps server error codes to social-login or rate-limit events.
 */
package tw.com.norsatix.norsatix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.login.data.LoginInputErrorType
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.login.usecase.PostForgetPasswordCase
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import tw.com.norsatix.norsatix.util.EventHolder
import tw.com.norsatix.norsatix.validation.InputPatterns

class ForgetPasswordViewModel(
    private val postForgetPasswordCase: PostForgetPasswordCase,
    private val sharePreferenceManager: SharePreferenceManager
) : BaseViewModel() {
    /**
     * Stays empty until an address passes requestForgetPassword's format check; sendVerifyEmail
     * and handleError both read it.
     */
    private var email = String.empty()

    val loginInputErrorType by lazy { MutableLiveData<EventHolder<LoginInputErrorType>>() }
    val loadingViewState by lazy { MutableLiveData<ViewState>() }
    val sendForgetPasswordSuccessEvent by lazy { MutableLiveData<EventHolder<Unit>>() }
    val sendForgetPasswordErrorEvent by lazy { MutableLiveData<EventHolder<Throwable>>() }
    val verifyEmailReachLimitEvent by lazy { MutableLiveData<EventHolder<Unit>>() }
    val alreadyRegisterByLoginTypeEvent by lazy { MutableLiveData<EventHolder<Pair<LoginType, String>>>() }

    fun requestForgetPassword(email: String) {
        val matcher = InputPatterns.EMAIL_ADDRESS.matcher(email)
        // Matcher.find() succeeds when any part of the input matches the pattern.
        if (!matcher.find()) {
            loginInputErrorType.setValue(EventHolder(LoginInputErrorType.EMAIL_FORMAT_ERROR))
            return
        }

        this@ForgetPasswordViewModel.email = email
        val nextAllowedTime = sharePreferenceManager.getVerifyEmailDeadline()
        // Before the stored deadline no request goes out, and the screen advances as if sending
        // worked; for example, a deadline 60,000 ms ahead of now returns here.
        if (System.currentTimeMillis() < nextAllowedTime) {
            sendForgetPasswordSuccessEvent.setValue(EventHolder(Unit))
            return
        }

        viewModelScope.launch {
            loadingViewState.setValue(ViewState.LoadingState)
            sendVerifyEmail().fold(
                {
                    // Typed server errors are routed by code, while any other Throwable becomes a
                    // generic error event.
                    if (it is NorsaTixException) {
                        handleError(it)
                    } else {
                        sendForgetPasswordErrorEvent.setValue(EventHolder(it))
                    }
                },
                {
                    sendForgetPasswordSuccessEvent.setValue(EventHolder(Unit))
                }
            )
            // Runs after either fold branch, so loading is cleared on success and failure alike.
            loadingViewState.setValue(ViewState.Idle)
        }
    }

    /**
     * Sends again to the last stored address with no format or deadline check and no loading
     * state, and a success emits no event.
     */
    fun resendVerifyEmail() {
        viewModelScope.launch {
            sendVerifyEmail().fold(
                {
                    if (it is NorsaTixException) {
                        handleError(it)
                    } else {
                        sendForgetPasswordErrorEvent.setValue(EventHolder(it))
                    }
                },
                { }
            )
        }
    }

    private suspend fun sendVerifyEmail(): Either<Throwable, Unit> {
        // The use case runs on the IO dispatcher, and the result returns to viewModelScope's main
        // dispatcher, where the setValue calls run.
        return withContext(Dispatchers.IO) {
            postForgetPasswordCase.executeForResult(PostForgetPasswordCase.Params(email))
        }
    }

    private fun handleError(exception: NorsaTixException) {
        when (exception.code) {
            // The address is already registered through a social login
            "AUTH_100005" -> {
                // Each social-login code pairs its login type with the address the user entered,
                // so the screen can show both.
                alreadyRegisterByLoginTypeEvent.setValue(EventHolder(Pair(LoginType.FACEBOOK, email)))
            }
            "AUTH_100006" -> {
                alreadyRegisterByLoginTypeEvent.setValue(EventHolder(Pair(LoginType.GOOGLE, email)))
            }
            "AUTH_100007" -> {
                alreadyRegisterByLoginTypeEvent.setValue(EventHolder(Pair(LoginType.APPLE, email)))
            }
            "AUTH_100013",
            "AUTH_100009" -> {
                // Both codes lead to the same reach-limit event.
                verifyEmailReachLimitEvent.setValue(EventHolder(Unit))
            }
            else -> {
                // Codes not matched above fall back to the generic error event, carrying the
                // exception itself.
                sendForgetPasswordErrorEvent.setValue(EventHolder(exception))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(
        private val postForgetPasswordCase: PostForgetPasswordCase,
        private val sharePreferenceManager: SharePreferenceManager
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds this view model whatever modelClass is asked for, so the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ForgetPasswordViewModel(postForgetPasswordCase, sharePreferenceManager) as T
        }
    }
}
