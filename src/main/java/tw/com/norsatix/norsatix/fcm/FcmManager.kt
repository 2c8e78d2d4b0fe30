/*
 * Gets the FCM token and reports it to the backend. reportTokenIfNeeded uses the stored token.
 * With none stored, it fetches one from FirebaseMessaging through a one-slot channel that the
 * completion listener fills (null on failure), then stores it, reports it and registers it with
 * Zendesk. With a token stored, it reports again only once the stored time is at least seven days
 * old. handleNewToken and reportTokenWhenLoginStateChange launch IO coroutines in GlobalScope and
 * return at once.
 */
package tw.com.norsatix.norsatix.fcm

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.core.usecase.user.SendFcmTokenCase
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import zendesk.chat.Chat

object FcmManager {
    /**
     * Capacity 1 lets the listener's trySend keep the value even when the receiver has not started
     * receiving yet.
     */
    private fun fetchFcmTokenAsync() = Channel<String?>(1).also { channel ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenFetchListener(channel))
    }

    private class TokenFetchListener(private val channel: Channel<String?>) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                // Failure still sends null, so receiveCatching in fetchTokenAndReportToServer
                // resumes instead of waiting forever.
                channel.trySend(null)
            } else {
                val result = task.result
                Logger.log("FcmManager fetchFCMToken token = $result")
                channel.trySend(result)
            }
        }
    }

    suspend fun reportTokenIfNeeded() {
        val token = SharePreferenceManager.getFcmToken()
        if (token.isEmpty()) {
            fetchTokenAndReportToServer()
        } else {
            val tokenTime = SharePreferenceManager.getFcmTokenTime()
            val timeDiff = System.currentTimeMillis() - tokenTime
            // Seven days is 604,800,000 ms. A token stored eight days ago is reported again; one
            // stored two days ago is not.
            if (timeDiff < 7 * 24 * 60 * 60 * 1000L) {
                Logger.log("FcmManager don't need reportTokenToServer")
            } else {
                Logger.log("FcmManager need reportTokenToServer")
                reportTokenToServer(token)
            }
        }
    }

    private suspend fun fetchTokenAndReportToServer() {
        Logger.log("FcmManager fetchTokenAndReportToServer")
        val tokenReceiveChannel = fetchFcmTokenAsync()
        // Suspends until the listener sends. A null token, from a failed task or a closed channel,
        // ends the method without storing or reporting.
        val token = tokenReceiveChannel.receiveCatching().getOrNull()
        token ?: return

        Logger.log("FcmManager fetchTokenAndReportToServer receive token = $token")

        SharePreferenceManager.setFcmToken(token)
        reportTokenToServer(token)

        // Zendesk gets the token only on this fetch path; handleNewToken does not register it.
        Chat.INSTANCE.providers()?.pushNotificationsProvider()?.registerPushToken(token) // Zendesk
    }

    fun handleNewToken(token: String) {
        Logger.log("FcmManager onNewToken")
        GlobalScope.launch(Dispatchers.IO) {
            // The token is stored before it is reported, so the stored copy is updated even if the
            // report fails.
            SharePreferenceManager.setFcmToken(token)
            reportTokenToServer(token)
        }
    }

    private suspend fun reportTokenToServer(token: String) {
        Logger.log("FcmManager reportTokenToServer token = $token")
        // The Firebase instance id, not the token, is the first parameter sent alongside the
        // token.
        val refreshedToken = FirebaseInstanceId.getInstance().id // fcmUniqueId
        val params = SendFcmTokenCase.FcmTokenParams(refreshedToken, token)
        SendFcmTokenCase().execute(params)
    }

    // 登入登出時送通知到後台更新 token 資訊
    fun reportTokenWhenLoginStateChange() {
        Logger.log("FcmManager reportTokenWhenLoginStateChange")
        GlobalScope.launch(Dispatchers.IO) {
            // The stored token is reported as is, without a fresh fetch.
            val tokenInSp = SharePreferenceManager.getFcmToken()
            reportTokenToServer(tokenInSp)
        }
    }
}
