// Stand-in for kotlin.collections.EmptySet under a renamed name (collections.LifecycleController); its fields are the one empty set,
// and the work is done by kd.t_2.
package collections;

public final class LifecycleController extends kd.t_2 {
    public static final LifecycleController EMPTY = new LifecycleController();
    public static final LifecycleController NO_ANNOTATIONS = EMPTY;

    private LifecycleController() {
    }
}
