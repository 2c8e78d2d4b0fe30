// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (checks.Checks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package checks;

import app.kotlin.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.a(first, second);
    }
}
