// Stand-in for kotlin.collections.EmptyMap under a renamed name (kd.DefaultMaps); INSTANCE is the one empty map, and the
// work is done by kd.s_2.
package kd;

public final class DefaultMaps extends kd.s_2 {
    public static final DefaultMaps INSTANCE = new DefaultMaps();

    private DefaultMaps() {
    }
}
