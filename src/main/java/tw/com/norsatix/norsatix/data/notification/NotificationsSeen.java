package tw.com.norsatix.norsatix.data.notification;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class NotificationsSeen {
    public final boolean seen;
    public final String type;

    public NotificationsSeen(@Json(name = "type") String type, @Json(name = "seen") boolean seen) {
        j_2.f("type", type);
        this.type = type;
        this.seen = seen;
    }

    public final NotificationsSeen copy(@Json(name = "type") String type, @Json(name = "seen") boolean seen) {
        j_2.f("type", type);
        return new NotificationsSeen(type, seen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsSeen)) {
            return false;
        }
        NotificationsSeen notificationsSeen = (NotificationsSeen) obj;
        if (!j_2.a(this.type, notificationsSeen.type)) {
            return false;
        }
        return this.seen == notificationsSeen.seen;
    }

    @Override
    public final int hashCode() {
        // 31 × type hash plus Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.seen) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationsSeen(type=" + this.type + ", seen=" + this.seen + ")";
    }
}
