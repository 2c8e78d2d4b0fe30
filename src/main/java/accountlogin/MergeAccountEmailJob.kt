package accountlogin

import app.auth3.EmailActionRequest
import app.error.ErrorHandler
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException

suspend fun VerifyEmailViewModel.mergeAccountEmail() {
 // Failures are logged, then NorsaTixException goes to handleAuthError and anything else to
 // errorEvent; success does nothing.
 withContext(Dispatchers.IO) { failureHandler.execute(EmailActionRequest(accessToken, entranceAction)) }
      .fold({
        ErrorLogger.log(it, null)
        when (it) {
          is NorsaTixException -> {
            handleAuthError(it)
          }
          else -> {
            ErrorHandler.report(it, errorEvent)
          }
        }
      }, {})
}
