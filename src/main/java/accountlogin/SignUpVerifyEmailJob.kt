package accountlogin

import analytics2.AnalyticsTracker
import app.auth3.VerifyEmailRequest
import app.error.ErrorHandler
import app.fetch.Idle
import app.fetch.LoadingState
import logging.ErrorLogger
import app.util.emitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException

suspend fun VerifyEmailViewModel.signUpVerifyEmail(accountEmail: String, accountId: String, accountToken: String) {
  // Loading is set before the IO call and reset to Idle after fold, on both success and failure.
  loadingEvent.value = LoadingState.INSTANCE
  withContext(Dispatchers.IO) { successHandler.execute(VerifyEmailRequest(accountEmail, accountId, accountToken, entranceAction)) }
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
      }, {
        // On success the event fires first, then the verify request is tracked on both analytics
        // targets.
        emitEvent(Unit, successEvent)
        AnalyticsTracker.amplitudeTarget
            .trackPageEvent("\$Login/", "Requested Account Verify", null)
        AnalyticsTracker.firebaseTarget.selectContent("Succeed Account Binding", null)
      })
  loadingEvent.value = Idle
}
