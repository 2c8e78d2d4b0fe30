// Stand-in for kotlin.collections.EmptySet under a renamed name (app.annotations.EmptyAnnotations); its fields are the one empty set,
// and the work is done by kd.t_2.
package app.annotations;

public final class EmptyAnnotations extends kd.t_2 {
    public static final EmptyAnnotations NONE = new EmptyAnnotations();

    private EmptyAnnotations() {
    }
}
