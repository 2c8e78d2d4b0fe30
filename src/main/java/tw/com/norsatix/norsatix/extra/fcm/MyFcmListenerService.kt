/*
 * Handles each incoming Firebase push. A message is first offered to the Zendesk chat push
 * provider; if the provider claims it, a chat notification is shown, the online-message flag is
 * stored and an OnlineStatusEvent is posted. Any other message's data map is turned into a
 * NotificationItem and passes three checks: the user's per-type preference, a login check for
 * question-and-answer types (system messages skip it) and a non-empty message. An item that passes
 * raises the unseen count, is shown and posts a LoginEvent. New tokens are handed to FcmManager.
 */
package tw.com.norsatix.norsatix.extra.fcm

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.NotificationItem
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.event.login.LoginEvent
import tw.com.norsatix.norsatix.event.user.OnlineStatusEvent
import tw.com.norsatix.norsatix.extra.NotificationType
import tw.com.norsatix.norsatix.extra.NotificationHelper
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import zendesk.chat.Chat

class MyFcmListenerService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.log("MyFcmListenerService message = $message, data = ${message.data}")
        // Initialized here because setHasOnlineMsg and the preference checks below read
        // SharedPrefWrapper.
        SharedPrefWrapper.initInstance(applicationContext)

        // 收到來自 Zendesk 聊天室的訊息
        val data = message.data
        if (handleZendeskPush(data)) {
            SharedPrefWrapper.setHasOnlineMsg(true)
            ChannelBus.post(OnlineStatusEvent(true))
            return
        }

        // 透過 FCM 收到一般訊息
        try {
            // The data map goes to JSON and back so Gson can fill the NotificationItem fields from
            // the string values, for example parsing a numeric string into an Int field.
            val json = Gson().toJson(message.data, object : TypeToken<Map<String, String>>() {}.type)
            if (json.isEmpty()) {
                Logger.logMessage("received notification, but payload is null")
                return
            }
            val item = Gson().fromJson(json, NotificationItem::class.java)

            if (!isNotificationTypeEnabled(item.type)) return
            // A system message (memberId 0) skips shouldNotify and so skips the login check.
            if (!isSystemMessage(item) && !shouldNotify(item)) return
            if (TextUtils.isEmpty(item.message)) return

            NorsaTixUser.setUnseenCount(NorsaTixUser.unseenCountValue + 1)
            NotificationHelper.showNotification(item, applicationContext)
            ChannelBus.post(LoginEvent()) // 更新未讀標記數
        } catch (ex: Throwable) {
            Logger.logThrowable(ex)
        }
    }

    override fun onNewToken(token: String) {
        FcmManager.handleNewToken(token)
    }

    /**
     * Returns true only when the Zendesk provider recognizes the data. If chat providers are null,
     * the result is false and the message goes the general FCM path.
     */
    private fun handleZendeskPush(data: Map<String, String>): Boolean {
        val pushProvider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
        val pushData = pushProvider?.processPushNotification(data)
        return if (pushData == null) {
            false
        } else {
            NotificationHelper.showZendeskNotification(pushData, applicationContext)
            true
        }
    }

    private fun shouldNotify(item: NotificationItem): Boolean {
        val type = NotificationType.getType(item)

        type?.let {
            when (it) {
                NotificationType.QUESTION_AND_ANSWER,
                NotificationType.GROUP_QUESTION_AND_ANSWER -> {
                    // Both must hold: the user is not logged out, and the stored userId string
                    // equals memberId as text, e.g. "42" and 42.
                    val isLoggedIn = !NorsaTixUser.isLoggedOut && NorsaTixUser.userId == item.memberId.toString()
                    if (!isLoggedIn) return false
                }
                else -> {}
            }
        }

        return true
    }

    private fun isSystemMessage(item: NotificationItem): Boolean {
        return item.memberId == 0
    }

    /**
     * Only group buying and question-and-answer can be switched off here. Every other type,
     * GROUP_QUESTION_AND_ANSWER included, passes.
     */
    private fun isNotificationTypeEnabled(typeId: Int): Boolean {
        if (typeId == NotificationType.GROUP_BUYING.typeId && !SharedPrefWrapper.allowGroupBuyingNotification()) {
            return false
        }

        return typeId != NotificationType.QUESTION_AND_ANSWER.typeId || SharedPrefWrapper.allowQANotification()
    }
}
