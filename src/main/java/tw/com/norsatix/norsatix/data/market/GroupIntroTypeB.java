/*
 * Immutable value for an intro block: a layout string, a list of openbox entries, a validity flag
 * and a caution string, bound to JSON through Moshi. The constructor and copy reject null for the
 * three reference fields, so equals, hashCode and toString read them without null checks. The flag
 * is read from and written to the JSON key hasValidIntro, not a key named after the field.
 * GroupIntroTypeBJsonAdapter builds instances through the constructor, so its null rules apply to
 * parsed data too.
 */
package tw.com.norsatix.norsatix.data.market;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupIntroTypeB implements Serializable {

    public final String layout;

    public final List<GroupIntroOpenboxTypeB> openbox;

    /**
     * Primitive, so it can never be null; a missing hasValidIntro key is caught by the adapter
     * before construction.
     */
    public final boolean isIntroValid;

    public final String caution;

    /**
     * Kotlin's checkNotNullParameter throws at once if layout, openbox or caution is null, so a
     * half-built object never exists; empty strings and empty lists are accepted.
     */
    public GroupIntroTypeB(@Json(name = "layout") String layout,
                           @Json(name = "openbox") List<GroupIntroOpenboxTypeB> openbox,
                           @Json(name = "hasValidIntro") boolean isIntroValid,
                           @Json(name = "caution") String caution) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(openbox, "openbox");
        Intrinsics.checkNotNullParameter(caution, "caution");
        this.layout = layout;
        this.openbox = openbox;
        this.isIntroValid = isIntroValid;
        this.caution = caution;
    }

    /**
     * No defaults: changing one field still means passing all four, and the same null rules as the
     * constructor apply.
     */
    public final GroupIntroTypeB copy(@Json(name = "layout") String layout,
                                      @Json(name = "openbox") List<GroupIntroOpenboxTypeB> openbox,
                                      @Json(name = "hasValidIntro") boolean isIntroValid,
                                      @Json(name = "caution") String caution) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(openbox, "openbox");
        Intrinsics.checkNotNullParameter(caution, "caution");

        return new GroupIntroTypeB(layout, openbox, isIntroValid, caution);
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so the instanceof test admits only this exact type and keeps equals
        // symmetric.
        if (this == o) return true;
        if (!(o instanceof GroupIntroTypeB)) return false;

        GroupIntroTypeB groupIntroTypeB = (GroupIntroTypeB) o;
        if (!Intrinsics.areEqual(this.layout, groupIntroTypeB.layout)) return false;
        if (!Intrinsics.areEqual(this.openbox, groupIntroTypeB.openbox)) return false;
        if (this.isIntroValid != groupIntroTypeB.isIntroValid) return false;
        return Intrinsics.areEqual(this.caution, groupIntroTypeB.caution);
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 before each next field is mixed in, and caution is
        // added last without a multiply, so reordering these steps changes every hash while equals
        // stays the same.
        int i = layout.hashCode() * 31;
        i = BundleFactory.mixList(i, 31, openbox);
        i = HashUtils.mixBoolean(i, 31, isIntroValid);
        return caution.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Labels the flag with the Java name isIntroValid, not the JSON key, so log output does
        // not match the wire format.
        StringBuilder sb = new StringBuilder("GroupIntroTypeB(layout=");
        sb.append(layout);
        sb.append(", openbox=");
        sb.append(openbox);
        sb.append(", isIntroValid=");
        sb.append(isIntroValid);
        sb.append(", caution=");
        sb.append(caution);
        sb.append(")");
        return sb.toString();
    }
}
