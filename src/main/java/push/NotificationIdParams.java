/*
 * Holds one notification id, which is passed to j_2.f with its name before it is stored.
 */
package push;

import app.kotlin.j_2;

public final class NotificationIdParams {
    public final String notificationId;

    public NotificationIdParams(String str) {
        j_2.f("notificationId", str);
        this.notificationId = str;
    }
}
