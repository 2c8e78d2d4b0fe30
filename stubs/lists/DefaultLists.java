// Stand-in for kotlin.collections.EmptyList under a renamed name (lists.DefaultLists); its fields are the one empty list,
// and the work is done by kd.r_2.
package lists;

public final class DefaultLists extends kd.r_2 {
    public static final DefaultLists EMPTY = new DefaultLists();

    private DefaultLists() {
    }
}
