// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity (package-private there) under its
// compiled name (ma.t1_2): g = the capacity an array grows to, at least 1.5 times the old one and no less
// than the minimum asked for.
package ma;

public final class t1_2 {
    private t1_2() {
    }

    public static int g(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
