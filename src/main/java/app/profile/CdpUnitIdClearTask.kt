package app.profile

import app.actions.AppPreferences
import app.account.FlowCaseLambda
import app.user.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import push.StringParams

class CdpUnitIdClearTask(
    private val context: CdpUnitViewModel,
    private val unitId: String
) : suspend (CoroutineScope) -> Unit {

    private var kind = 2

    /**
     * The forms the Java launchers use: the completion is always null there. With a kind (0
     * fetchUnitId, 1 observeLoggedIn) invoke runs that method; without one (the form
     * fetchCdpUnitId hands to withContext) it runs clearUnitId.
     */
    constructor(context: CdpUnitViewModel, unitId: String, completion: Continuation<*>?, kind: Int) : this(context, unitId) {
        this.kind = kind
    }

    constructor(unitId: String, completion: Continuation<*>?, context: CdpUnitViewModel) : this(context, unitId)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fetchUnitId()
            1 -> observeLoggedIn()
            else -> clearUnitId()
        }
    }

    suspend fun fetchUnitId() {
        suspendCoroutineUninterceptedOrReturn<Any?> { CdpUnitViewModel.fetchCdpUnitId(unitId, it, context) }
    }

    suspend fun observeLoggedIn() {
        // The login flag is passed on, and nulls are dropped before
        // collecting.
        UserSession.loggedInState
            .map { it as Boolean? }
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
