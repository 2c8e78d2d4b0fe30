// Stand-in for kotlin.collections.EmptyList under a renamed name (collections.DefaultLists); its fields are the one empty list,
// and the work is done by kd.r_2.
package collections;

public final class DefaultLists extends kd.r_2 {
    public static final DefaultLists EMPTY = new DefaultLists();
    public static final DefaultLists INSTANCE = EMPTY;

    private DefaultLists() {
    }
}
