/*
 * SortKey subtype that passes kind, rank and offset straight to SortKey.
 */
package app.sort;

public final class SecondSortKey extends SortKey {
    public SecondSortKey(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
