// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (U6.r_2); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package U6;

import app.kotlin.Intrinsics;

public final class r_2 {
    private r_2() {
    }

    public static void g(Object value, String name) {
        Intrinsics.f(name, value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.e(expression, value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.a(first, second);
    }
}
