// Stand-in for kotlinx.coroutines' DefaultDelay (internal in kotlinx) under its compiled name
// dispatch.d0_2: a = the default Delay, the one kotlinx itself falls back to.
package dispatch;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

public final class d0_2 {
    public static final Delay a = DefaultExecutorKt.getDefaultDelay();

    private d0_2() {
    }
}
