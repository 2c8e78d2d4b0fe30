/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. Each message first logs a
 * "Receive Notification" analytics event with the current authorization status and posts a
 * NotificationDotEvent, whatever the permission state. Only after that is the message handed to a
 * coroutine, and only when notifications may be shown. A new token goes to TokenSuspendFunction on
 * the IO dispatcher. The secondary constructor lets the same handling run on an instance that the
 * messaging framework did not create.
 */
package tw.com.norsatix.norsatix.fcm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import analytics.FirebaseTracker
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.callback.CoroutineTask
import app.coroutine.TokenSuspendFunction
import app.event.EventFlows
import app.notification.category.NotificationDotEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFcmListenerService() : FirebaseMessagingService() {
    /** On the app's context, for the developer screen, which hands its sample pushes to this handling. */
    constructor(context: Context) : this() {
        // Without a base context, the applicationContext lookups in onMessageReceived would have
        // no context to resolve against.
        attachBaseContext(context)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // 檢查通知權限
        val area = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val authorizationStatus = if (area.areNotificationsEnabled()) "Authorized" else "Denied"
        val props = FirebaseTracker.authorizationProperties(authorizationStatus)
        FirebaseTracker.logEvent(
            FirebaseTracker.sanitizeEventName("Receive Notification"),
            props
        )
        // Posted before the permission checks, so the event fires even for pushes that end up not
        // being shown.
        EventFlows.post(NotificationDotEvent())

        // 檢查 Android 33+ 的權限
        val permissionDenied = Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        // On API levels below 33 permissionDenied is always false, so this flag alone decides
        // whether the message is handled.
        val notificationsEnabled = NotificationManagerCompat.from(
            applicationContext
        ).areNotificationsEnabled()

        //沒有通知權限 不顯示推播
        if (!permissionDenied && notificationsEnabled) {
            // GlobalScope is tied to no lifecycle, so the handling keeps running after
            // onMessageReceived returns.
            GlobalScope.launch(block = CoroutineTask(message, this, null, 5))
        }
    }

    override fun onNewToken(token: String) {
        // The work runs on the IO dispatcher, so the callback itself returns at once.
        GlobalScope.launch(Dispatchers.IO) { TokenSuspendFunction(token, 0).invoke() }
    }
}
