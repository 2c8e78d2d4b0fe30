/*
 * Immutable value for a promotion with a required title and content string and an optional
 * GroupbuyPromotionData payload, read from JSON keys title, content and data. The constructor and
 * copy reject null title or content but accept null data, and equals, hashCode and toString handle
 * that null. GroupPromotionTypeBJsonAdapter creates it only after checking the two strings.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupPromotionTypeB implements Serializable {

    public final String title;

    public final String content;

    /**
     * Nullable: the constructor does not check it, and hashCode counts null as 0.
     */
    public final GroupbuyPromotionData data;

    /**
     * title and content must be non-null, though empty strings pass; data may be null.
     */
    public GroupPromotionTypeB(@Json(name = "title") String title,
                               @Json(name = "content") String content,
                               @Json(name = "data") GroupbuyPromotionData data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");

        this.title = title;
        this.content = content;
        this.data = data;
    }

    /**
     * Same checks as the constructor; passing null for data clears it.
     */
    public final GroupPromotionTypeB copy(@Json(name = "title") String title,
                                          @Json(name = "content") String content,
                                          @Json(name = "data") GroupbuyPromotionData data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        return new GroupPromotionTypeB(title, content, data);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupPromotionTypeB)) return false;

        GroupPromotionTypeB groupPromotionTypeB = (GroupPromotionTypeB) o;
        if (!Intrinsics.areEqual(this.title, groupPromotionTypeB.title)) return false;
        if (!Intrinsics.areEqual(this.content, groupPromotionTypeB.content)) return false;

        return Intrinsics.areEqual(this.data, groupPromotionTypeB.data);
    }

    @Override
    public final int hashCode() {
        // Title's hash times 31 is fed with content through the helper, then data's hash or 0 is
        // added last.
        int i = BundleFactory.mixString(title.hashCode() * 31, 31, content);
        return i + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        // Prints null for an absent data payload, so the label is always shown.
        StringBuilder sb = new StringBuilder("GroupPromotionTypeB(title=");
        sb.append(title);
        sb.append(", content=");
        sb.append(content);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
