/*
 * Describes one user badge: a highlight flag plus a text string and a type string, read from the
 * JSON keys "is_highlight", "text" and "type". It is an immutable value type. equals compares all
 * three fields in order, hashCode mixes the same three, and toString lists them.
 */
package tw.com.norsatix.norsatix.data.user;

import util.HashUtils;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

@JsonClass(generateAdapter = true)
public final class UserBadgeData {
    /**
     * Filled from the JSON key "is_highlight"; the field name and the wire name differ.
     */
    public final boolean isDisplay;
    public final String text;
    public final String type;

    public UserBadgeData(@Json(name = "is_highlight") boolean isDisplay,
                         @Json(name = "text") String text,
                         @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter("text", text);
        Intrinsics.checkNotNullParameter("type", type);
        this.isDisplay = isDisplay;
        this.text = text;
        this.type = type;
    }

    public final UserBadgeData copy(@Json(name = "is_highlight") boolean isDisplay,
                                    @Json(name = "text") String text,
                                    @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter("text", text);
        Intrinsics.checkNotNullParameter("type", type);
        return new UserBadgeData(isDisplay, text, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBadgeData)) {
            return false;
        }
        UserBadgeData userBadgeData = (UserBadgeData) obj;
        // The cheap boolean comparison runs first, so mismatched flags return before any string
        // comparison.
        if (this.isDisplay != userBadgeData.isDisplay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, userBadgeData.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, userBadgeData.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal badges hash alike. Boolean.hashCode gives
        // 1231 for true and 1237 for false before the multiply by 31.
        return this.type.hashCode() + BundleFactory.hashWith(Boolean.hashCode(this.isDisplay) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserBadgeData(isDisplay=");
        sb.append(this.isDisplay);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", type=");
        return HashUtils.closeWith(sb, this.type, ")");
    }
}
