package accountlogin

import app.auth3.EmailActionRequest
import androidx.lifecycle.MutableLiveData
import app.queue.OneShotValue
import logging.ErrorLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException

suspend fun AuthViewModel.mergeAccountEmail() {
 // Failures are logged, then NorsaTixException goes to handleAuthError and anything else to
 // errorEvent; success does nothing.
 withContext(Dispatchers.IO) { failureHandler.execute<EmailActionRequest, Any?>(EmailActionRequest(accessToken, entranceAction)) }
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
      }, {})
}

/** The form SignUpSupplier launches (its completion is always null): runs mergeAccountEmail. */
class MergeAccountEmailJob(
  private val viewModel: AuthViewModel,
  completion: Continuation<*>?,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.mergeAccountEmail()
  }
}
