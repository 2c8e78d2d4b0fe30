// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (app.kotlin.NullChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package app.kotlin;

public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Each check here takes the name or expression first and the value second, the reverse of
     * kotlin.jvm.internal.Intrinsics, whose checks take the value first.
     */
    public static void checkParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }

    public static void requireNotNullParam(String name, Object value) {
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

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void checkNotNullParam(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static void assertNotNull(Object value) {
        Intrinsics.c(value);
    }
}
