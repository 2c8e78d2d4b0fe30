// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (checks.NullChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package checks;

import app.kotlin.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static void requireParam(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.e(expression, value);
    }
}
