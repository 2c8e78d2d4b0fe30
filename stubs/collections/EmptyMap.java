// Stand-in for kotlin.collections.EmptyMap under a renamed name (collections.EmptyMap); INSTANCE is the one empty map, and the
// work is done by kd.s_2.
package collections;

public final class EmptyMap extends kd.s_2 {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }
}
