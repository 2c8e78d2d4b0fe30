/*
 * Runs one of seven startup jobs for a CdpUnitViewModel as a suspending function of a
 * CoroutineScope. The kind given at construction picks the job, and a task built with the
 * one-argument constructor runs syncLocal. Most jobs send NoParams or a cutoff to the view model's
 * repositories and managers, or report the FCM token when needed. The two observe jobs collect the
 * login state or the BrandId event flow into a ChannelEventHandler, and they return only when that
 * flow completes.
 */
package app.profile

import app.actions.AppPreferences
import app.event.EventFlows
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import app.model2.BrandId
import app.user.UserSession
import app.profile.ChannelEventHandler as CdpUnitEventCollector
import push.CreateTimeParams
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupSyncTask(
    private val context: CdpUnitViewModel
) : suspend (CoroutineScope) -> Unit {

    private var kind = 0

    /**
     * The form the Java launchers use: the completion is always null there, and kind picks the
     * method that invoke runs, in the order the methods are written here (0 syncLocal to
     * 6 collectBrands).
     */
    constructor(context: CdpUnitViewModel, completion: Continuation<*>?, kind: Int) : this(context) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> syncLocal()
            1 -> syncRemoteIfLoggedIn()
            2 -> clearOldCache()
            3 -> reportFcmToken()
            4 -> syncCdpSettings()
            5 -> observeLogin()
            else -> collectBrands()
        }
    }

    suspend fun syncLocal() {
        context.localRepository.sendAsync(NoParams)
    }

    suspend fun syncRemoteIfLoggedIn() {
        if (UserSession.isLoggedIn()) {
            context.remoteRepository.sendAsync(NoParams)
        }
    }

    suspend fun clearOldCache() {
        // The cutoff is now minus three months in epoch milliseconds, and minusMonths clamps to
        // the last valid day of the target month.
        val threeMonthAgo = OffsetDateTime.now().minusMonths(3).toInstant().toEpochMilli()
        context.cdpCacheManager.sendAsync(CreateTimeParams(threeMonthAgo))
    }

    suspend fun reportFcmToken() {
        val manager = context.fcmManager
        val token = AppPreferences.readStringOrEmpty(AppPreferences.instance, "fcm_token")
        // An empty stored token means none is known yet, so a new one is fetched and reported
        // instead.
        if (token.isEmpty()) {
            manager.fetchTokenAndReportToServer()
        } else {
            val reportTime = AppPreferences.instance.getLong2("fcm_token_last_report_time", 0L)
            val currentTime = System.currentTimeMillis()
            // The stored token is reported again only after at least 604,800,000 ms (seven days).
            // If no report time is stored, the default is 0, so the difference is the whole
            // current epoch time and the token is reported.
            if (currentTime - reportTime >= 7L * 24 * 60 * 60 * 1000) {
                manager.reportTokenToServer(token)
            }
        }
    }

    suspend fun syncCdpSettings() {
        context.cdpSyncManager.sendAsync(NoParams)
    }

    suspend fun observeLogin() {
        UserSession.loggedInState.collect(CdpUnitEventCollector(context, 1))
    }

    suspend fun collectBrands() {
        EventFlows.flowOf(BrandId::class.java)
            .collect(CdpUnitEventCollector(context, 0))
    }
}
