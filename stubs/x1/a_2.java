// Stand-in for the compiled name of androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
// (the type of viewModelScope in the app's files): p is the coroutine context of the real scope.
package x1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 implements CoroutineScope {
    public final CoroutineContext p;

    public a_2(CoroutineScope scope) {
        this.p = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return p;
    }
}
