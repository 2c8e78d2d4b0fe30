// Stand-in for kotlin.collections.EmptyList under a renamed name (kd.DefaultLists); its fields are the one empty list,
// and the work is done by kd.r_2.
package kd;

public final class DefaultLists extends kd.r_2 {
    public static final DefaultLists INSTANCE = new DefaultLists();
    public static final DefaultLists EMPTY = INSTANCE;

    private DefaultLists() {
    }
}
