package tw.com.norsatix.norsatix.data.notification;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class NotificationListMeta {
    public final PaginationV2 pagination;
    public final NotificationUnseen unseen;

    public NotificationListMeta(@Json(name = "unseen") NotificationUnseen notificationUnseen, @Json(name = "pagination") PaginationV2 paginationV2) {
        j_2.f("unseen", notificationUnseen);
        j_2.f("pagination", paginationV2);
        this.unseen = notificationUnseen;
        this.pagination = paginationV2;
    }

    public final NotificationListMeta copy(@Json(name = "unseen") NotificationUnseen notificationUnseen, @Json(name = "pagination") PaginationV2 paginationV2) {
        j_2.f("unseen", notificationUnseen);
        j_2.f("pagination", paginationV2);
        return new NotificationListMeta(notificationUnseen, paginationV2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListMeta)) {
            return false;
        }
        NotificationListMeta notificationListMeta = (NotificationListMeta) obj;
        if (!j_2.a(this.unseen, notificationListMeta.unseen)) {
            return false;
        }
        return j_2.a(this.pagination, notificationListMeta.pagination);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × unseen hash + pagination hash, so instances that are equal have equal
        // hashes. For example, hashes 2 and 5 give 67.
        return this.pagination.hashCode() + (this.unseen.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationListMeta(unseen=" + this.unseen + ", pagination=" + this.pagination + ")";
    }
}
