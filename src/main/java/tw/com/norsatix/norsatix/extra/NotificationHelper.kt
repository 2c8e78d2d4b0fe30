package tw.com.norsatix.norsatix.extra

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.util.UUID
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.NotificationItem
import tw.com.norsatix.norsatix.launch.LaunchActivity
import zendesk.chat.PushData

/**
 * Shows the pushes the FCM listener lets through, built as the current push handler builds them:
 * the channel is the app_name id, a tap opens LaunchActivity with the push's notificationId and
 * url, and each push gets a random id so it never replaces an earlier one.
 */
object NotificationHelper {

    fun showNotification(item: NotificationItem, context: Context) {
        val extras = Bundle()
        extras.putString("notificationId", item.notificationId.toString())
        item.url?.let { extras.putString("url", it) }
        notify(context, item.title, item.message, extras)
    }

    /** A chat push carries no text of its own here, so it shows the app name only. */
    fun showZendeskNotification(pushData: PushData, context: Context) {
        notify(context, null, null, Bundle())
    }

    private fun notify(context: Context, title: String?, body: String?, extras: Bundle) {
        val appContext = context.applicationContext
        val appName = appContext.getString(R.string.app_name)
        val intent = Intent(appContext, LaunchActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtras(extras)
        val pendingIntent = PendingIntent.getActivity(
            appContext, UUID.randomUUID().hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(appContext, appName)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(ContextCompat.getColor(appContext, R.color.pink_f6798d))
            .setContentTitle(if (title.isNullOrEmpty()) appName else title)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
        if (!body.isNullOrEmpty()) {
            builder.setContentText(body)
        }
        NotificationManagerCompat.from(appContext).notify(UUID.randomUUID().hashCode(), builder.build())
    }
}
