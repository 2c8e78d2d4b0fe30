/*
 * Runs either an email verification or an account merge with a once token, then sets up user data
 * and reports the outcome through LiveData. Calling start sets the loading state and picks a
 * branch by type. Each branch runs its use case on the IO dispatcher and folds the result back in
 * viewModelScope. On success the shared, lazily built UserDataSetupHandler receives the returned
 * user status before analytics are tracked and verifySuccessEvent fires. On failure only
 * verifyFailedEvent fires. The nested factory passes its constructor values through unchanged.
 */
package tw.com.norsatix.norsatix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.greenrobot.event.EventBus
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.extension.decodeBase64
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.login.AuthVerifyFragment
import tw.com.norsatix.norsatix.login.UserDataSetupHandler
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.login.usecase.PostMergeAccountCase
import tw.com.norsatix.norsatix.login.usecase.PostVerifyEmailCase
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import tw.com.norsatix.norsatix.util.Event

class AuthVerifyViewModel(
    private val type: AuthVerifyFragment.Type,
    private val onceToken: String,
    private val base64Action: String,
    private val postVerifyEmailCase: PostVerifyEmailCase,
    private val postMergeAccountCase: PostMergeAccountCase,
    private val norsaTixUser: NorsaTixUser,
    private val analytics: AnalyticsManager,
    private val sharePreferenceManager: SharePreferenceManager,
    private val eventBus: EventBus,
    private val fcmManager: FcmManager
) : BaseViewModel() {

    val loadingViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }

    /**
     * Emitted with the constructor's type only after setup and analytics have run for a successful
     * result.
     */
    val verifySuccessEvent: MutableLiveData<Event<AuthVerifyFragment.Type>> by lazy {
        MutableLiveData<Event<AuthVerifyFragment.Type>>()
    }

    val verifyFailedEvent: MutableLiveData<Event<Throwable>> by lazy {
        MutableLiveData<Event<Throwable>>()
    }

    /**
     * Built on the first successful result and used by both branches, so a failed request never
     * constructs it.
     */
    private val userDataSetupHandler: UserDataSetupHandler by lazy {
        UserDataSetupHandler(
            norsaTixUser,
            sharePreferenceManager,
            analytics,
            eventBus,
            fcmManager
        )
    }

    /**
     * Nothing runs until this is called, and each call launches a new request. For a type other
     * than the two handled, the loading state is still set but no request starts.
     */
    fun start() {
        loadingViewState.value = ViewState.LoadingState

        when (type) {
            AuthVerifyFragment.Type.VERIFY_EMAIL -> verifyEmail()
            AuthVerifyFragment.Type.MERGE_ACCOUNT -> mergeAccount()
            else -> Unit
        }
    }

    /**
     * Matching ignores case under the default locale, so "Google" maps to GOOGLE. Any other value,
     * including an empty string, falls back to EMAIL.
     */
    private fun parseLoginType(value: String): LoginType {
        return when (value.lowercase(Locale.getDefault())) {
            "google" -> LoginType.GOOGLE
            "apple" -> LoginType.APPLE
            "facebook" -> LoginType.FACEBOOK
            else -> LoginType.EMAIL
        }
    }

    private fun verifyEmail() {
        viewModelScope.launch {
            // withContext suspends rather than blocks, so the fold below resumes in
            // viewModelScope, where LiveData values are set directly.
            val result = withContext(context = Dispatchers.IO) {
                val args = PostVerifyEmailCase.VerifyEmailArgs(onceToken)

                postVerifyEmailCase.executeForResult(args)
            }

            // First handler gets the failure, second one the login result.
            result.fold(
                { verifyFailedEvent.value = Event(it) },
                {
                    // Setup is called before the entrance is decoded and the success event is
                    // emitted.
                    userDataSetupHandler.setup(it.userStatus)
                    // Only the decode is guarded. A malformed action string is logged and replaced
                    // by a fixed entrance, so the success event still fires.
                    val entrance = try {
                        base64Action.decodeBase64()
                    } catch (e: Exception) {
                        Logger.f("decode base64 error, encode = %s".format(base64Action))
                        LoginEntranceAction.DECODE_BASE64_FAILED_WHEN_VERIFY_EMAIL.entrance
                    }
                    // This branch always records EMAIL as the login type. The merge branch reads
                    // the platform from the response instead.
                    analytics.trackLoginEntrance(LoginType.EMAIL, entrance)
                    verifySuccessEvent.value = Event(type)
                }
            )
        }
    }

    private fun mergeAccount() {
        viewModelScope.launch {
            val result = withContext(context = Dispatchers.IO) {
                val args = PostMergeAccountCase.MergeAccountArgs(onceToken)

                postMergeAccountCase.executeForResult(args)
            }

            result.fold(
                { verifyFailedEvent.value = Event(it) },
                {
                    userDataSetupHandler.setup(it.userStatus)

                    // The platform comes from the merged account's status. For example, "Apple"
                    // becomes APPLE.
                    val loginType = parseLoginType(it.userStatus.loginPlatform)
                    // A merge is tracked as both a completed login and a registration, each with
                    // the same parsed type.
                    analytics.trackLoginComplete(loginType)
                    analytics.trackRegistration(loginType)
                    verifySuccessEvent.value = Event(type)
                }
            )
        }
    }

    class ViewModelFactory(
        private val type: AuthVerifyFragment.Type,
        private val onceToken: String,
        private val base64Action: String,
        private val postVerifyEmailCase: PostVerifyEmailCase,
        private val postMergeAccountCase: PostMergeAccountCase,
        private val norsaTixUser: NorsaTixUser,
        private val analytics: AnalyticsManager,
        private val sharePreferenceManager: SharePreferenceManager,
        private val eventBus: EventBus,
        private val fcmManager: FcmManager
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored and the result is cast unchecked, so this factory must only be
         * asked for AuthVerifyViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AuthVerifyViewModel(
                type = type,
                onceToken = onceToken,
                base64Action = base64Action,
                postVerifyEmailCase = postVerifyEmailCase,
                postMergeAccountCase = postMergeAccountCase,
                norsaTixUser = norsaTixUser,
                analytics = analytics,
                sharePreferenceManager = sharePreferenceManager,
                eventBus = eventBus,
                fcmManager = fcmManager
            ) as T
        }
    }
}
