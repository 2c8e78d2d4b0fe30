/*
 * Wraps one page of notification entries: a list of NewNotification plus a meta object, both
 * required and non-null. equals compares the list by the list's own equality, so two results match
 * only if their entries match in the same order, and then it compares meta.
 */
package tw.com.norsatix.norsatix.data.notification;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationListApiResult {

    /**
     * Declared as a raw List, while the constructor's parameter type is List<NewNotification>.
     */
    public final List data;

    public final NotificationListMeta meta;

    public NotificationListApiResult(@Json(name = "data") List<NewNotification> list, @Json(name = "meta") NotificationListMeta notificationListMeta) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(notificationListMeta, "meta");
        this.data = list;
        this.meta = notificationListMeta;
    }

    public final NotificationListApiResult copy(@Json(name = "data") List<NewNotification> list, @Json(name = "meta") NotificationListMeta notificationListMeta) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(notificationListMeta, "meta");
        return new NotificationListApiResult(list, notificationListMeta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListApiResult)) {
            return false;
        }
        NotificationListApiResult notificationListApiResult = (NotificationListApiResult) obj;
        if (!Intrinsics.areEqual(this.data, notificationListApiResult.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, notificationListApiResult.meta);
    }

    @Override
    public final int hashCode() {
        // Example: a data hash of 2 and a meta hash of 5 give 5 + 2 * 31 = 67.
        return this.meta.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationListApiResult(data=" + this.data + ", meta=" + this.meta + ")";
    }
}
