/*
 * Holds a start and end int; nothing checks how they are ordered.
 */
package app.model.ids;

public final class PriceRange {

    public final int start;

    public final int end;

    public PriceRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
