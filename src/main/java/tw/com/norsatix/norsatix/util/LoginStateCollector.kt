package tw.com.norsatix.norsatix.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitted value is ignored, so login and logout are handled alike.
 */
class LoginStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Any change of the login status resets the visitor info, so it is rebuilt on next use
        ZendeskManager.setVisitorInfo(null)
    }

}
