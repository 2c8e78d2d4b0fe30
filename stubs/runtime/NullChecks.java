// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (runtime.NullChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package runtime;

import app.kotlin.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.e(expression, value);
    }
}
