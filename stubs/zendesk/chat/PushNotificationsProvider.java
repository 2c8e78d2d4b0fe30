// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here): registers the
// FCM token and reads chat pushes (null for a push that is not from chat).
package zendesk.chat;

import androidx.annotation.Nullable;

import java.util.Map;

public interface PushNotificationsProvider {
    void registerPushToken(String pushToken);

    @Nullable
    PushData processPushNotification(Map<String, String> data);
}
