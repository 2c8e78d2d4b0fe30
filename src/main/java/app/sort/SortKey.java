/*
 * Sort key built from kind, rank and offset, in that order; DEFAULT_ORDER compares rank, then
 * offset.
 */
package app.sort;

public abstract class SortKey {
    public static final ItemComparator DEFAULT_ORDER = new ItemComparator(0);
    public final int kind;
    public final int offset;
    public final int rank;

    public SortKey(int i, int i2, int i3) {
        this.kind = i;
        this.rank = i2;
        this.offset = i3;
    }
}
