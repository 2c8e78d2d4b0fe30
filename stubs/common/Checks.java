// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (common.Checks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package common;

import app.kotlin.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.c(value);
    }
}
