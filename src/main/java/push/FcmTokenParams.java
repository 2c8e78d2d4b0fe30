/*
 * Holds one FCM token string, which is passed to j_2.f with its name before it is stored.
 */
package push;

import app.kotlin.j_2;

public final class FcmTokenParams {
    public final String fcmToken;

    public FcmTokenParams(String fcmToken) {
        j_2.f("fcmToken", fcmToken);
        this.fcmToken = fcmToken;
    }
}
