/*
 * Carries one tracked event (device, user, session, page path and title, query string, item and a
 * client send time) under snake_case JSON keys, read and written by SstEventDataJsonAdapter. Five
 * strings are required and pass through the null check in both the constructor and copy, while
 * queryString, userId and itemId may be null. equals, hashCode and toString each walk the fields
 * in the constructor's parameter order.
 */
package tw.com.norsatix.norsatix.data.tracking;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import support.ErrorHandler;

import strings.HashUtils;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SstEventData {
    public final String deviceId;
    public final String event;
    public final String itemId;
    public final String pageTitle;
    public final String path;
    public final String queryString;
    /**
     * Held as a primitive long, so it cannot be null and is compared with != in equals rather than
     * through areEqual.
     */
    public final long sendAt;
    public final String sessionId;
    public final String userId;

    /**
     * Values are bound by position and SstEventDataJsonAdapter calls this constructor
     * positionally, so adding or moving a parameter means changing the constructor, copy and every
     * call site together.
     */
    public SstEventData(@Json(name = "query_string") String queryString, @Json(name = "device_id") String deviceId, @Json(name = "user_id") String userId, @Json(name = "client_send_at") long sendAt, @Json(name = "path") String path, @Json(name = "session_id") String sessionId, @Json(name = "event") String event, @Json(name = "item_id") String itemId, @Json(name = "page_title") String pageTitle) {
        Intrinsics.checkNotNullParameter("deviceId", deviceId);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        Intrinsics.checkNotNullParameter("event", event);
        Intrinsics.checkNotNullParameter("pageTitle", pageTitle);
        this.queryString = queryString;
        this.deviceId = deviceId;
        this.userId = userId;
        this.sendAt = sendAt;
        this.path = path;
        this.sessionId = sessionId;
        this.event = event;
        this.itemId = itemId;
        this.pageTitle = pageTitle;
    }

    /**
     * Takes every field explicitly, applies the same required-field checks as the constructor,
     * then delegates to it.
     */
    public final SstEventData copy(@Json(name = "query_string") String queryString, @Json(name = "device_id") String deviceId, @Json(name = "user_id") String userId, @Json(name = "client_send_at") long sendAt, @Json(name = "path") String path, @Json(name = "session_id") String sessionId, @Json(name = "event") String event, @Json(name = "item_id") String itemId, @Json(name = "page_title") String pageTitle) {
        Intrinsics.checkNotNullParameter("deviceId", deviceId);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        Intrinsics.checkNotNullParameter("event", event);
        Intrinsics.checkNotNullParameter("pageTitle", pageTitle);
        return new SstEventData(queryString, deviceId, userId, sendAt, path, sessionId, event, itemId, pageTitle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SstEventData)) return false;
        SstEventData that = (SstEventData) other;
        // Comparison stops at the first differing field, in the constructor's parameter order.
        if (!Intrinsics.areEqual(this.queryString, that.queryString)) return false;
        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (this.sendAt != that.sendAt) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) return false;
        if (!Intrinsics.areEqual(this.event, that.event)) return false;
        if (!Intrinsics.areEqual(this.itemId, that.itemId)) return false;
        if (!Intrinsics.areEqual(this.pageTitle, that.pageTitle)) return false;
        return true;
    }

    // Fields are folded in declaration order with a factor of 31; nullable ones count as 0 when null.
    @Override
    public final int hashCode() {
        String query = this.queryString;
        // With queryString null the fold starts at 0, so result is deviceId.hashCode()*31; a null
        // userId or itemId likewise adds 0 at its step.
        int result = (((query == null ? 0 : query.hashCode()) * 31) + this.deviceId.hashCode()) * 31;
        String user = this.userId;
        int result2 = (result + (user == null ? 0 : user.hashCode())) * 31;
        long sent = this.sendAt;
        // sendAt goes into ErrorHandler.hashLong with the running value result2 and the factor 31,
        // and then path, sessionId and event follow, each multiplied by 31.
        int result3 = (((((ErrorHandler.hashLong(sent, result2, 31) + this.path.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + this.event.hashCode()) * 31;
        String item = this.itemId;
        return this.pageTitle.hashCode() + (result3 + (item != null ? item.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Fields appended directly through StringBuilder.append show a null queryString or userId
        // as the text null.
        StringBuilder sb = new StringBuilder("SstEventData(queryString=");
        sb.append(this.queryString);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", sendAt=");
        sb.append(this.sendAt);
        HashUtils.appendFields(sb, ", path=", this.path, ", sessionId=", this.sessionId);
        HashUtils.appendFields(sb, ", event=", this.event, ", itemId=", this.itemId);
        sb.append(", pageTitle=");
        sb.append(this.pageTitle);
        sb.append(")");
        return sb.toString();
    }
}
