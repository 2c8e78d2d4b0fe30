// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (app.kotlin.j_2); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package app.kotlin;

public final class j_2 {
    private j_2() {
    }

    public static void f(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    public static void o(String propertyName) {
        Intrinsics.o(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void c(Object value) {
        Intrinsics.c(value);
    }

    public static int i(long first, long second) {
        return Intrinsics.i(first, second);
    }

    public static String j(String paramName) {
        return Intrinsics.j(paramName);
    }

    public static <T extends Throwable> T l(T throwable, String classNameToDrop) {
        return Intrinsics.l(throwable, classNameToDrop);
    }
}
