// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (checks.ParameterChecks); each check hands on to
// app.kotlin.Intrinsics, the one implementation of the renamed copies.
package checks;

import app.kotlin.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.f(name, value);
    }
}
