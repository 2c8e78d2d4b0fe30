/*
 * Holds the list that BrowsingHistoryDataSource kind 2 passes to the sync call. Equality and hash
 * delegate to the list, so data must be non-null or both throw NullPointerException.
 */
package app.browsing;

import java.util.ArrayList;

public final class ListParams {
    public final ArrayList data;

    public ListParams(ArrayList data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListParams)) {
            return false;
        }
        return this.data.equals(((ListParams) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Params(data=" + this.data + ")";
    }
}
