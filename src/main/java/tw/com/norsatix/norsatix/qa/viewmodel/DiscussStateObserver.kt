/*
 * Feeds login-status changes to a DiscussStateCollector; observe suspends until that flow
 * completes.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.CoroutineScope

class DiscussStateObserver(private val viewModel: QADiscussDetailViewModel) {
    suspend fun observe(scope: CoroutineScope) {
        viewModel.norsaTixUser.loginStatusFlow.collect(DiscussStateCollector(scope, viewModel))
    }
}
