/*
 * Records a section string and a type string for search tracking, compared and hashed by both
 * values.
 */
package search2;

import app.util.concurrent.Support;
import app.kotlin.j_2;

public final class SearchTrackingInfo {

    public final String section;
    public final String type;

    public SearchTrackingInfo(String str, String str2) {
        this.section = str;
        this.type = str2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchTrackingInfo)) return false;
        SearchTrackingInfo that = (SearchTrackingInfo) o;
        return j_2.a(this.section, that.section)
                && j_2.a(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so hashing needs non-null section and type. Example: section
        // "a" and type "b" give 98 + 97*31 = 3105.
        return this.type.hashCode() + (this.section.hashCode() * 31);
    }

    @Override
    public String toString() {
        return Support.concatAll("SearchTrackingInfo(section=", this.section,
                ", type=", this.type, ")");
    }
}
