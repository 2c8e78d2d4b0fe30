package tw.com.norsatix.norsatix.notification

import androidx.core.app.NotificationManagerCompat
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * The notifications the app shows on the device.
 */
object LocalNotificationManager {
    /**
     * Removes every notification the app shows, e.g. when the user signs out.
     */
    fun clean() {
        NotificationManagerCompat.from(NorsaTixApp.instance).cancelAll()
    }
}
