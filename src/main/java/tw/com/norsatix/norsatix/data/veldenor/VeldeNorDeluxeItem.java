/*
 * Holds a deluxe item's short title and its list of rows, both required, with value equality over
 * the two fields.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorDeluxeItem {

    public final String shortenTitle;

    public final List rows;

    public VeldeNorDeluxeItem(@Json(name = "shorten_title") String str, @Json(name = "rows") List<VeldeNorDeluxeItemRow> list) {
        j_2.f("shortenTitle", str);
        j_2.f("rows", list);
        this.shortenTitle = str;
        this.rows = list;
    }

    /**
     * Returns a new instance built from the given values; this one is left unchanged because both
     * fields are final.
     */
    public final VeldeNorDeluxeItem copy(@Json(name = "shorten_title") String str, @Json(name = "rows") List<VeldeNorDeluxeItemRow> list) {
        j_2.f("shortenTitle", str);
        j_2.f("rows", list);
        return new VeldeNorDeluxeItem(str, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorDeluxeItem)) {
            return false;
        }
        VeldeNorDeluxeItem veldeNorDeluxeItem = (VeldeNorDeluxeItem) obj;
        return j_2.a(this.shortenTitle, veldeNorDeluxeItem.shortenTitle) && j_2.a(this.rows, veldeNorDeluxeItem.rows);
    }

    public final int hashCode() {
        // Combines the hashes as shortenTitle*31 + rows. For example, hashes 2 and 5 give 67, and
        // int overflow wraps silently. A list's hash follows its elements, so changing the rows
        // list later changes this hash.
        return this.rows.hashCode() + (this.shortenTitle.hashCode() * 31);
    }

    public final String toString() {
        return "VeldeNorDeluxeItem(shortenTitle=" + this.shortenTitle + ", rows=" + this.rows + ")";
    }
}
