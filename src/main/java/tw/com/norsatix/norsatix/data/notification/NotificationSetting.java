package tw.com.norsatix.norsatix.data.notification;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationSetting {
    public final boolean isDiscussNotifyEnable;
    public final boolean isEventNotifyEnable;
    public final boolean isReminderNotifyEnable;
    public final boolean isShoppingNotifyEnable;

    /**
     * The adapter builds instances using this parameter order (qa, shop, event, reminder). The
     * fields are declared in a different order.
     */
    public NotificationSetting(@Json(name = "qa") boolean discussEnabled, @Json(name = "shop") boolean shoppingEnabled, @Json(name = "event") boolean eventEnabled, @Json(name = "reminder") boolean reminderEnabled) {
        this.isDiscussNotifyEnable = discussEnabled;
        this.isShoppingNotifyEnable = shoppingEnabled;
        this.isEventNotifyEnable = eventEnabled;
        this.isReminderNotifyEnable = reminderEnabled;
    }

    public final NotificationSetting copy(@Json(name = "qa") boolean discussEnabled, @Json(name = "shop") boolean shoppingEnabled, @Json(name = "event") boolean eventEnabled, @Json(name = "reminder") boolean reminderEnabled) {
        return new NotificationSetting(discussEnabled, shoppingEnabled, eventEnabled, reminderEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSetting)) {
            return false;
        }
        NotificationSetting notificationSetting = (NotificationSetting) obj;
        // All four flags must match. They are primitives, so there is no null case.
        if (this.isDiscussNotifyEnable != notificationSetting.isDiscussNotifyEnable || this.isShoppingNotifyEnable != notificationSetting.isShoppingNotifyEnable || this.isEventNotifyEnable != notificationSetting.isEventNotifyEnable || this.isReminderNotifyEnable != notificationSetting.isReminderNotifyEnable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isReminderNotifyEnable) + HashUtils.combineBoolean(HashUtils.combineBoolean(Boolean.hashCode(this.isDiscussNotifyEnable) * 31, 31, this.isShoppingNotifyEnable), 31, this.isEventNotifyEnable);
    }

    @Override
    public final String toString() {
        return "NotificationSetting(isDiscussNotifyEnable=" + this.isDiscussNotifyEnable + ", isShoppingNotifyEnable=" + this.isShoppingNotifyEnable + ", isEventNotifyEnable=" + this.isEventNotifyEnable + ", isReminderNotifyEnable=" + this.isReminderNotifyEnable + ")";
    }
}
