/*
 * Registers a single high-importance notification channel on API 26 and later; on earlier versions
 * the call does nothing.
 */
package app.actions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import tw.com.norsatix.norsatix.R

object NotificationChannelSetup {
    fun createNotificationChannel2(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val string = context.getString(R.string.app_name)
            val string1 = context.getString(R.string.app_name)
            // The app name serves as both channel id and user-visible name; importance 4 is
            // IMPORTANCE_HIGH.
            val channel = NotificationChannel(string, string1, 4)
            val systemService = context.getSystemService("notification")
            (systemService as NotificationManager).createNotificationChannel(channel)
        }
    }
}
