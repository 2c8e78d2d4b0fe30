// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (runtime.Checks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package runtime;

import app.kotlin.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static void requireResult(String expression, Object value) {
        Intrinsics.e(expression, value);
    }
}
