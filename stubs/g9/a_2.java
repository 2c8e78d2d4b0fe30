// Stand-in for kotlin.io.CloseableKt.closeFinally under its compiled name a (closes the resource
// and keeps the first failure as the cause).
package g9;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class a_2 {

    private a_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
