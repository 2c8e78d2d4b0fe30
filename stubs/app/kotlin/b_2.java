// Stand-in for the holder of kotlin.jvm.internal.CallableReference.NO_RECEIVER under the app's renamed name.
package app.kotlin;

import kotlin.jvm.internal.CallableReference;

public final class b_2 {
    public static final Object p = CallableReference.NO_RECEIVER;

    private b_2() {
    }
}
