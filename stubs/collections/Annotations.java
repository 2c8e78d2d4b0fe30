// Stand-in for kotlin.collections.EmptySet under a renamed name (collections.Annotations); its fields are the one empty set,
// and the work is done by kd.t_2.
package collections;

public final class Annotations extends kd.t_2 {
    public static final Annotations NONE = new Annotations();

    private Annotations() {
    }
}
