/*
 * Value type that pairs a section header with its list of rows; CouponsListUpdater inserts or
 * removes those rows under the HeaderItem with the same title.
 */
package app.coupon;

import java.util.List;

public final class CouponsItemEntity {
    public final String header;
    public final List items;

    public CouponsItemEntity(String str, List list) {
        this.header = str;
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponsItemEntity)) {
            return false;
        }
        CouponsItemEntity couponsItemEntity = (CouponsItemEntity) obj;
        if (this.header.equals(couponsItemEntity.header) && this.items.equals(couponsItemEntity.items)) {
            return true;
        }
        return false;
    }

    /**
     * equals and hashCode both call methods on header, so a null header throws
     * NullPointerException; the added hash of true matches the fixed isExpanded=true that toString
     * prints.
     */
    public final int hashCode() {
        return Boolean.hashCode(true) + f2.DataClassOutlines.addListHash(this.header.hashCode() * 31, 31, this.items);
    }

    public final String toString() {
        return "CouponsItemEntity(header=" + this.header + ", items=" + this.items + ", isExpanded=true)";
    }
}
