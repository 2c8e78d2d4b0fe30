/*
 * Holds an id and a name together as a value, with equality, hash and text form built from both
 * fields.
 */
package app.search2;

import app.util.concurrent.Support;

public final class FilterTypeItem {

    public final String id;
    public final String name;

    public FilterTypeItem(String id, String name) {
        xd.j_2.f("id", id);
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterTypeItem)) {
            return false;
        }
        FilterTypeItem item = (FilterTypeItem) other;
        // Two items are equal only when both id and name match, which keeps equals consistent with
        // hashCode below.
        if (!xd.j_2.a(this.id, item.id)) {
            return false;
        }
        if (!xd.j_2.a(this.name, item.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 × id.hashCode() + name.hashCode(), and both fields are dereferenced.
        int result = this.id.hashCode() * 31;
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        String str1 = this.id;
        String str2 = this.name;
        // Yields text such as "FilterTypeItem(id=a, name=b)".
        return Support.concatAll("FilterTypeItem(id=", str1, ", name=", str2, ")");
    }

}
