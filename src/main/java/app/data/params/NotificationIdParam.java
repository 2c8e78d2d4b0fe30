/*
 * Value object carrying one notification id, the parameter that PageFetcher's request type 1 reads
 * to mark that notification read; equality compares the ids through j_2.a.
 */
package app.data.params;

import helpers.BundleFactory;
import app.kotlin.j_2;

public final class NotificationIdParam {

    public final String notificationId;

    public NotificationIdParam(String notificationId) {
        this.notificationId = notificationId;
    }



    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof NotificationIdParam) &&
                j_2.a(notificationId, ((NotificationIdParam) other).notificationId));
    }


    @Override
    public int hashCode() {
        // Needs a non-null id, because it calls hashCode on the field directly.
        return this.notificationId.hashCode();
    }

    @Override
    public String toString() {
        return BundleFactory.concat("Param(notificationId=", this.notificationId, ")");
    }


}
