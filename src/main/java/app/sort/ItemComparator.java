package app.sort;

import java.io.File;
import java.util.Comparator;

import ma.NamedListItem;
import ma.ListItem;
import pa.FileNameIndex;

/**
 * Ordering is picked by kind, and each kind casts to its own element type, so mixing types throws
 * ClassCastException.
 */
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
                int i3 = sortKey.offset;
                // Rank ties fall back to offset, but only when the first key's offset is not -1;
                // otherwise the keys compare equal.
                if (i3 != -1) {
                    return i3 < sortKey2.offset ? -1 : 1;
                }
                return 0;
            case 1:
                // The arguments are swapped, so the most recently modified file sorts first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 2:
                return ((NamedListItem) ((ListItem) obj)).name.compareTo(((NamedListItem) ((ListItem) obj2)).name);
            case 3:
                o5.d_2 cacheRecord = (o5.d_2) obj;
                o5.d_2 cacheRecord2 = (o5.d_2) obj2;
                // When this check is true, every pair compares equal.
                if (r5.a_2.b(p5.c_2.class)) {
                    return 0;
                }
                try {
                    xd.j_2.e("o2", cacheRecord2);
                    cacheRecord.getClass();
                    // A null g on the first record gives -1 even when both are null; a null only
                    // on the second gives 1.
                    Long l = cacheRecord.g;
                    if (l != null) {
                        long longValue = l.longValue();
                        Long l2 = cacheRecord2.g;
                        if (l2 != null) {
                            return xd.j_2.i(l2.longValue(), longValue);
                        }
                        return 1;
                    }
                    return -1;
                } catch (Throwable th) {
                    r5.a_2.a(th, p5.c_2.class);
                    return 0;
                }
            case 4:
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 5:
                // Only the first prefixLength characters are compared; a shorter name throws
                // StringIndexOutOfBoundsException.
                int i4 = FileNameIndex.prefixLength;
                return ((File) obj).getName().substring(0, i4).compareTo(((File) obj2).getName().substring(0, i4));
            case 6:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Length decides before content: a 2-byte array sorts before any 3-byte one.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i5 = 0; i5 < bArr.length; i5++) {
                    byte b = bArr[i5];
                    byte b2 = bArr2[i5];
                    if (b != b2) {
                        // Bytes compare signed, so 0x80 (-128) sorts before 0x01.
                        return b - b2;
                    }
                }
                return 0;
            case 7:
                o5.d_2 cacheRecord3 = (o5.d_2) obj;
                o5.d_2 cacheRecord4 = (o5.d_2) obj2;
                xd.j_2.e("o2", cacheRecord4);
                cacheRecord3.getClass();
                Long l3 = cacheRecord3.g;
                if (l3 != null) {
                    long longValue2 = l3.longValue();
                    Long l4 = cacheRecord4.g;
                    if (l4 != null) {
                        return xd.j_2.i(l4.longValue(), longValue2);
                    }
                    return 1;
                }
                return -1;
            default:
                // Any kind not matched above, including negatives, lands here.
                s5.a_2 cacheMetadata = (s5.a_2) obj;
                s5.a_2 cacheMetadata2 = (s5.a_2) obj2;
                xd.j_2.e("o2", cacheMetadata2);
                cacheMetadata.getClass();
                Long l5 = cacheMetadata.c;
                if (l5 != null) {
                    long longValue3 = l5.longValue();
                    Long l6 = cacheMetadata2.c;
                    if (l6 != null) {
                        return xd.j_2.i(l6.longValue(), longValue3);
                    }
                    return 1;
                }
                return -1;
        }
    }
}
