// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (jvmsupport.NullChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package jvmsupport;

import app.kotlin.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.o(propertyName);
    }
}
