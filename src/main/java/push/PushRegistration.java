/*
 * Pairs an account string with an FCM token; only the token is passed to j_2.f, and the account is
 * stored as given.
 */
package push;

import app.kotlin.j_2;

public final class PushRegistration {
    public final String account;
    public final String fcmToken;

    public PushRegistration(String str, String str2) {
        j_2.f("fcmToken", str2);
        this.account = str;
        this.fcmToken = str2;
    }
}
