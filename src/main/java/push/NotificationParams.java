/*
 * Wraps a single notification id string; the value goes to j_2.f under the label notificationId
 * first.
 */
package push;

import app.kotlin.j_2;

public final class NotificationParams {
    public final String notificationId;

    public NotificationParams(String str) {
        j_2.f("notificationId", str);
        this.notificationId = str;
    }
}
