/*
 * Holds one notification's data as Gson fills it from JSON, with each field bound to the key named
 * in its annotation. The class has no setters and no constructor of its own, so its values come
 * only from deserialization. A field whose key is absent keeps its Java default: null for strings
 * and 0 for numbers. It is Serializable, so a parsed item can be passed along whole.
 */
package tw.com.norsatix.norsatix.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationItem implements Serializable {
    @SerializedName("alert") private String  alert;
    @SerializedName("badge") private int     badge;
    @SerializedName("context_id") private long contextId;
    @SerializedName("image_url") private String image;
    @SerializedName("member_id") private int    memberId;
    @SerializedName("message") private String message;
    /**
     * Unlike the other snake_case keys, this JSON key is the camelCase "notificationId", so a
     * payload must use that exact spelling.
     */
    @SerializedName("notificationId") private long notificationId;
    @SerializedName("path") private String path;
    @SerializedName("push_hash") private String pushHash;
    @SerializedName("secondary_id") private long secondaryId;
    @SerializedName("silent") private int    silent;
    @SerializedName("title") private String title;
    @SerializedName("type") private int type;
    @SerializedName("url") private String url;

    public String getAlert() {
        return alert;
    }

    public int getBadge() {
        return badge;
    }

    public long getContextId() {
        return contextId;
    }

    public String getImage() {
        return image;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMessage() {
        return message;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getPath() {
        return path;
    }

    public String getPushHash() {
        return pushHash;
    }

    public long getSecondaryId() {
        return secondaryId;
    }

    public int getSilent() {
        return silent;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
