// Stand-in for kotlin.LazyKt under the app's renamed name G6.l_2, whose callers write b(initializer): hands on to
// the stdlib's lazy(), which returns a synchronized kotlin.Lazy.
package G6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class l_2 {
    private l_2() {
    }

    public static Lazy b(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
