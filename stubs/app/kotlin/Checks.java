// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (app.kotlin.Checks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package app.kotlin;

public final class Checks {
    private Checks() {
    }

    /**
     * Takes the parameter name before the value, the reverse of
     * kotlin.jvm.internal.Intrinsics.checkNotNullParameter, which takes the value first.
     */
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }
}
