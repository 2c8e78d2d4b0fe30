/*
 * Maps a numeric notification type code to a category that carries a drawable id for its large
 * icon; both getType overloads end in one scan of the constants by code, with NO_TYPE as the
 * fallback.
 */
package tw.com.norsatix.norsatix.extra;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.NotificationItem;

public enum NotificationType {
    /**
     * NO_TYPE is what getType returns for any code with no constant, so for example 3 yields this
     * constant and its icon.
     */
    NO_TYPE(-1, R.drawable.notify_official_announce),
    QUESTION_AND_ANSWER(1, R.drawable.profile_default),
    GROUP_BUYING(2, R.drawable.notify_new_goods),
    OFFICIAL(4, R.drawable.notify_official_announce),
    CAMPAIGN_EVENT(5, R.drawable.notify_new_event),
    GROUP_QUESTION_AND_ANSWER(6, R.drawable.profile_default),
    ARTICLE(7, R.drawable.ic_notification_article),;

    private int typeId;
    private int largeIconId;

    NotificationType(int typeId, int largeIconId) {
        this.typeId = typeId;
        this.largeIconId = largeIconId;
    }

    public static NotificationType getType(NotificationItem instance) {
        return getType(instance.getType());
    }

    public int getLargeIconId() {
        return largeIconId;
    }

    public int getTypeId(){
        return typeId;
    }

    /**
     * The first constant whose typeId equals the argument wins, and each constant's code here is
     * distinct.
     */
    public static NotificationType getType(int type) {
        for (NotificationType notificationType : NotificationType.values()) {
            if (type == notificationType.typeId) {
                return notificationType;
            }
        }
        return NO_TYPE;
    }
}
