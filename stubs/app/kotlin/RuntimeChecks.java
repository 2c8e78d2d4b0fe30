// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (app.kotlin.RuntimeChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package app.kotlin;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }
}
