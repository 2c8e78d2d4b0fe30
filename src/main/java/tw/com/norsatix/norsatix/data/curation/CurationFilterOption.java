/*
 * Holds one selectable filter option: a display title and the value it stands for, both required.
 * The constructor and copy pass each to j_2.f, and equals, hashCode and toString use both fields.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CurationFilterOption {
    public final String title;
    public final String value;

    public CurationFilterOption(
            @Json(name = "title") String title,
            @Json(name = "value") String value) {
        j_2.f("title", title);
        j_2.f("value", value);
        this.title = title;
        this.value = value;
    }

    public final CurationFilterOption copy(
            @Json(name = "title") String title,
            @Json(name = "value") String value) {
        j_2.f("title", title);
        j_2.f("value", value);
        return new CurationFilterOption(title, value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationFilterOption)) {
            return false;
        }
        CurationFilterOption curationFilterOption = (CurationFilterOption) obj;
        if (!j_2.a(this.title, curationFilterOption.title) || !j_2.a(this.value, curationFilterOption.value)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-based fold with no null branches. For title "a" (String hash 97) and value "b"
     * (hash 98) it returns 98 + 97 * 31 = 3105.
     */
    public final int hashCode() {
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        // The five pieces are passed to Support.concatAll in display order.
        return Support.concatAll("CurationFilterOption(title=", this.title, ", value=", this.value, ")");
    }
}
