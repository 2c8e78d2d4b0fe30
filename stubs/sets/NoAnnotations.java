// Stand-in for kotlin.collections.EmptySet under a renamed name (sets.NoAnnotations); its fields are the one empty set,
// and the work is done by kd.t_2.
package sets;

public final class NoAnnotations extends kd.t_2 {
    public static final NoAnnotations EMPTY = new NoAnnotations();

    private NoAnnotations() {
    }
}
