/*
 * Obtains the Firebase installation ID and saves it under "fcm_token", then sends a
 * PushRegistration. A one-slot channel turns the callback-based Firebase task into a suspending
 * call. reportTokenToServer is also called on its own by TokenSuspendFunction kind 0.
 */
package app.coroutine

import app.actions.AppPreferences
import app.listener.ChannelCompletionListener
import push.PushRegistration
import app.sync.FcmTokenTask
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.channels.Channel

object FcmManager {

    suspend fun fetchTokenAndReportToServer() {
        val channel: Channel<String?> = Channel(1)
        FirebaseInstallations.getInstance().id.addOnCompleteListener(
            ChannelCompletionListener(
                12,
                channel
            )
        );

        // Suspends until the listener hands over a result; a null value skips both storing and
        // reporting.
        val token = channel.receive();
        if (token != null) {
            val token2 = token as String;
            AppPreferences.instance.putString("fcm_token", token2);
            reportTokenToServer(token2);
        }
    }

    suspend fun reportTokenToServer(token: String) {
        val channel: Channel<String?> = Channel(1)
        FirebaseInstallations.getInstance().id.addOnCompleteListener(
            ChannelCompletionListener(
                12,
                channel
            )
        );
        // A fresh installation ID is requested here and paired with the token argument.
        val token2 = channel.receive();
        if (token2 != null) {
            val push = PushRegistration(token2 as String, token)
            FcmTokenTask(3).sendAsync(push)
        }
    }
}
