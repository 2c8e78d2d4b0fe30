/*
 * Holds the row offset for BrowsingHistoryDataSource's paged read. The page size of 20 is fixed in
 * that query, so equality compares offset alone.
 */
package app.browsing;

import app.util.HashUtils;

public final class OffsetParams {
    public final int offset;

    public OffsetParams(int offset) {
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetParams)) {
            return false;
        }
        OffsetParams offsetParams = (OffsetParams) obj;
        return this.offset == offsetParams.offset;
    }

    public final int hashCode() {
        // Integer.hashCode(20) is 20, so the hash is offset + 620; offset 40 gives 660.
        return Integer.hashCode(this.offset) + (Integer.hashCode(20) * 31);
    }

    public final String toString() {
        return HashUtils.concat(this.offset, "Params(count=20, offset=", ")");
    }
}
