/*
 * Comparator whose behaviour is fixed by kind: 0 orders SortKeys, 1 and 4 order Files, 6 orders
 * byte arrays, and any other kind throws IllegalArgumentException.
 */
package app.sort;

import java.io.File;
import java.util.Comparator;


public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SortKey sortKey = (SortKey) obj;
                SortKey sortKey2 = (SortKey) obj2;
                int i = sortKey.rank;
                int i2 = sortKey2.rank;
                if (i < i2) {
                    return -1;
                }
                if (i > i2) {
                    return 1;
                }
                // Equal ranks fall back to offset unless the first key's offset is -1, which
                // counts as equal; for example, offsets 5 and 3 give a positive result.
                int i3 = sortKey.offset;
                if (i3 != -1) {
                    return Integer.compare(i3, sortKey2.offset);
                }
                return 0;
            case 1:
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 4:
                // Also swapped, so names sort in reverse lexicographic order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 6:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first; arrays of equal length compare signed bytes, so
                // {1,-1} comes before {1,2} because -1 - 2 = -3.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i5 = 0; i5 < bArr.length; i5++) {
                    byte b = bArr[i5];
                    byte b2 = bArr2[i5];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            default:
                // Only kind 0 (SortKey.DEFAULT_ORDER) is constructed; the library-internal kinds merged here are gone.
                throw new IllegalArgumentException("Unknown ItemComparator kind " + this.kind);
        }
    }
}
