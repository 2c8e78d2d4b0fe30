package app.profile

import app.actions.AppPreferences
import app.account.FlowCaseLambda
import app.user.UserSession
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import push.StringParams

class CdpUnitIdClearTask(
    private val context: CdpUnitViewModel,
    private val unitId: String
) {
    suspend fun fetchUnitId() {
        suspendCoroutineUninterceptedOrReturn<Any?> { CdpUnitViewModel.fetchCdpUnitId(unitId, it, context) }
    }

    suspend fun observeLoggedIn() {
        // Only the second value of the login state is passed on, and nulls are dropped before
        // collecting.
        UserSession.loggedInState
            .map { it.second }
            .filterNotNull()
            .collect(FlowCaseLambda(context, 12, unitId))
    }

    suspend fun clearUnitId() {
        val channelPreferences = context.channelPreferences
        channelPreferences.sendAsync(StringParams(unitId))

        val prefs = context.sharePreferenceManager
        // The stored unit id is removed only after it has been sent on; apply writes the removal
        // asynchronously.
        AppPreferences.openPrefs(prefs).edit().remove("key_cdp_unit_id").apply()
    }
}
