/*
 * Requests the sign-up verification email. signUpVerifyEmail shows loading, sends the request off
 * the main thread and reports the outcome through the AuthViewModel's event streams.
 * SignUpVerifyEmailJob wraps that call as a suspend function taking a CoroutineScope.
 */
package accountlogin

import analytics2.AnalyticsTracker
import app.auth3.SignUpParams
import androidx.lifecycle.MutableLiveData
import app.queue.OneShotValue
import analytics.FirebaseTracker
import app.fetch.Idle
import app.fetch.LoadingState
import logging.ErrorLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException

/**
 * Idle is set after fold whichever branch ran, so loading also ends on failure.
 */
suspend fun AuthViewModel.signUpVerifyEmail(accountEmail: String, accountId: String, accountToken: String) {
  (loadingEvent.value as MutableLiveData<Any?>).value = LoadingState.INSTANCE
  // Failures are logged, then split as in mergeAccountEmail; success posts Unit on resultEvent
  // before sending the two analytics events.
  withContext(Dispatchers.IO) { successHandler.execute<SignUpParams, Any?>(SignUpParams(accountEmail, accountId, accountToken, entranceAction)) }
      .fold({
        ErrorLogger.log(it, null)
        when (it) {
          is NorsaTixException -> {
            AuthViewModel.handleAuthError(this, it)
          }
          else -> {
            (errorEvent.value as MutableLiveData<Any?>).value = OneShotValue(it)
          }
        }
      }, {
        (resultEvent.value as MutableLiveData<Any?>).value = OneShotValue(Unit)
        // Only the success branch tracks, and both events are sent after resultEvent has been
        // posted.
        AnalyticsTracker.amplitudeTarget
            .trackPageEvent("\$Login/", "Requested Account Verify", null)
        FirebaseTracker.selectContent("Succeed Account Binding", null)
      })
  (loadingEvent.value as MutableLiveData<Any?>).value = Idle
}

/**
 * The form SignUpClickListener launches (its completion is always null): runs signUpVerifyEmail,
 * whose request takes the nickname as the name before the password.
 */
class SignUpVerifyEmailJob(
  private val viewModel: AuthViewModel,
  private val email: String,
  private val password: String,
  private val nickname: String,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.signUpVerifyEmail(email, nickname, password)
  }
}
