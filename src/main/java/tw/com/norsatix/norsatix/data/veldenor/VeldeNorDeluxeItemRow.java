/*
 * Pairs a left and a right deluxe row item. Either side may be null, and hashing counts a null
 * side as 0.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorDeluxeItemRow {

    public final VeldeNorDeluxeItemRowItem left;

    public final VeldeNorDeluxeItemRowItem right;

    /**
     * Neither side is required; a row may be built with one or both sides null.
     */
    public VeldeNorDeluxeItemRow(@Json(name = "left") VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem, @Json(name = "right") VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem2) {
        this.left = veldeNorDeluxeItemRowItem;
        this.right = veldeNorDeluxeItemRowItem2;
    }

    public final VeldeNorDeluxeItemRow copy(@Json(name = "left") VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem, @Json(name = "right") VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem2) {
        return new VeldeNorDeluxeItemRow(veldeNorDeluxeItemRowItem, veldeNorDeluxeItemRowItem2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorDeluxeItemRow)) {
            return false;
        }
        VeldeNorDeluxeItemRow veldeNorDeluxeItemRow = (VeldeNorDeluxeItemRow) obj;
        return j_2.a(this.left, veldeNorDeluxeItemRow.left) && j_2.a(this.right, veldeNorDeluxeItemRow.right);
    }

    public final int hashCode() {
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = this.left;
        // A null side contributes 0. With left null and right hashing to 7, the result is 0*31 + 7
        // = 7, and with both sides null it is 0.
        int result = (veldeNorDeluxeItemRowItem == null ? 0 : veldeNorDeluxeItemRowItem.hashCode()) * 31;
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem2 = this.right;
        return result + (veldeNorDeluxeItemRowItem2 != null ? veldeNorDeluxeItemRowItem2.hashCode() : 0);
    }

    public final String toString() {
        return "VeldeNorDeluxeItemRow(left=" + this.left + ", right=" + this.right + ")";
    }
}
