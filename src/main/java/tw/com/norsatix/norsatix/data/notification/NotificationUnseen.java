package tw.com.norsatix.norsatix.data.notification;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class NotificationUnseen {
    public final Integer discount;
    public final Integer order;
    public final Integer personalization;
    public final Integer qa;

    /**
     * The parameter order (discount, personalization, order, qa) matches the adapter's key order.
     * The fields are declared in a different order.
     */
    public NotificationUnseen(@Json(name = "discount") Integer discount, @Json(name = "personalization") Integer personalization, @Json(name = "order") Integer order, @Json(name = "qa") Integer qa) {
        this.discount = discount;
        this.personalization = personalization;
        this.order = order;
        this.qa = qa;
    }

    public final NotificationUnseen copy(@Json(name = "discount") Integer discount, @Json(name = "personalization") Integer personalization, @Json(name = "order") Integer order, @Json(name = "qa") Integer qa) {
        return new NotificationUnseen(discount, personalization, order, qa);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationUnseen)) {
            return false;
        }
        NotificationUnseen notificationUnseen = (NotificationUnseen) obj;
        if (!j_2.a(this.discount, notificationUnseen.discount)) {
            return false;
        }
        if (!j_2.a(this.personalization, notificationUnseen.personalization)) {
            return false;
        }
        if (!j_2.a(this.order, notificationUnseen.order)) {
            return false;
        }
        return j_2.a(this.qa, notificationUnseen.qa);
    }

    @Override
    public final int hashCode() {
        Integer discount = this.discount;
        // A null count hashes as 0. For example, discount 1 with the rest null gives
        // ((1×31)×31)×31 = 29791.
        int hash = (discount == null ? 0 : discount.hashCode()) * 31;
        Integer personalization = this.personalization;
        int hash2 = (hash + (personalization == null ? 0 : personalization.hashCode())) * 31;
        Integer order = this.order;
        int hash3 = (hash2 + (order == null ? 0 : order.hashCode())) * 31;
        Integer qa = this.qa;
        return hash3 + (qa != null ? qa.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationUnseen(discount=" + this.discount + ", personalization=" + this.personalization + ", order=" + this.order + ", qa=" + this.qa + ")";
    }
}
