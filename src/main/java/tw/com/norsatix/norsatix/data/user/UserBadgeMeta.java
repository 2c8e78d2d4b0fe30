/*
 * Holds one int badge total decoded by a Moshi generated adapter; equals, hashCode and toString
 * all depend only on that value.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The "included" part of the badge list: the total number of badges. UserBadgeMetaJsonAdapter
 * requires total_badge_number.
 */
@JsonClass(generateAdapter = true)
public final class UserBadgeMeta {
    public final int totalBadgeNumber;

    public UserBadgeMeta(@Json(name = "total_badge_number") int totalBadgeNumber) {
        this.totalBadgeNumber = totalBadgeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UserBadgeMeta && this.totalBadgeNumber == ((UserBadgeMeta) obj).totalBadgeNumber);
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, so equal totals such as 7 and 7 hash alike, as equals
        // requires.
        return this.totalBadgeNumber;
    }

    @Override
    public final String toString() {
        return "UserBadgeMeta(totalBadgeNumber=" + this.totalBadgeNumber + ")";
    }
}
