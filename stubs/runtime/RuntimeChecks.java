// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (runtime.RuntimeChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package runtime;

import app.kotlin.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.e(expression, value);
    }
}
