/*
 * Wraps a user's badge list with its metadata: the JSON key "data" holds the list and "included"
 * holds the meta object. It is an immutable value type, compared and hashed by both fields.
 */
package tw.com.norsatix.norsatix.data.user;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class UserBadgeInfo {
    /**
     * A raw List at runtime, but the constructor and the adapter give it UserBadgeData elements.
     */
    public final List badgeList;
    public final UserBadgeMeta meta;

    public UserBadgeInfo(@Json(name = "data") List<UserBadgeData> list,
                         @Json(name = "included") UserBadgeMeta userBadgeMeta) {
        Intrinsics.checkNotNullParameter("badgeList", list);
        Intrinsics.checkNotNullParameter("meta", userBadgeMeta);
        this.badgeList = list;
        this.meta = userBadgeMeta;
    }

    public final UserBadgeInfo copy(@Json(name = "data") List<UserBadgeData> list,
                                    @Json(name = "included") UserBadgeMeta userBadgeMeta) {
        Intrinsics.checkNotNullParameter("badgeList", list);
        Intrinsics.checkNotNullParameter("meta", userBadgeMeta);
        return new UserBadgeInfo(list, userBadgeMeta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBadgeInfo)) {
            return false;
        }
        UserBadgeInfo userBadgeInfo = (UserBadgeInfo) obj;
        if (Intrinsics.areEqual(this.badgeList, userBadgeInfo.badgeList) && Intrinsics.areEqual(this.meta, userBadgeInfo.meta)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes meta only by its totalBadgeNumber, after scaling the list hash by 31. For
        // example, list hash 4 and total 7 give 4*31+7 = 131, with int overflow wrapping.
        return Integer.hashCode(this.meta.totalBadgeNumber) + (this.badgeList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserBadgeInfo(badgeList=" + this.badgeList + ", meta=" + this.meta + ")";
    }
}
