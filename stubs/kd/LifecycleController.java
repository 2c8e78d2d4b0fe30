// Stand-in for kotlin.collections.EmptySet under a renamed name (kd.LifecycleController); its fields are the one empty set,
// and the work is done by kd.t_2.
package kd;

public final class LifecycleController extends kd.t_2 {
    public static final LifecycleController NO_ANNOTATIONS = new LifecycleController();

    private LifecycleController() {
    }
}
