// Stand-in for kotlin.collections.EmptySet under a renamed name (lifecycle.LifecycleController); its fields are the one empty set,
// and the work is done by kd.t_2.
package lifecycle;

public final class LifecycleController extends kd.t_2 {
    public static final LifecycleController NONE = new LifecycleController();
    public static final LifecycleController INSTANCE = NONE;
    public static final LifecycleController NO_ANNOTATIONS = NONE;
    public static final LifecycleController EMPTY_SET = NONE;

    private LifecycleController() {
    }
}
