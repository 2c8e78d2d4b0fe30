// Stand-in for kotlinx.coroutines.GlobalScope under the names that the app reads it by (INSTANCE,
// instance, main, scope): a CoroutineScope with GlobalScope's context.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class MainDispatchers implements CoroutineScope {

    public static final MainDispatchers INSTANCE = new MainDispatchers();
    public static final MainDispatchers instance = INSTANCE;
    public static final MainDispatchers main = INSTANCE;
    public static final MainDispatchers scope = INSTANCE;

    private MainDispatchers() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
