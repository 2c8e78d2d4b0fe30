// Stand-in for the renamed okhttp3.internal.Util helpers: c = checkOffsetAndCount,
// d = closeQuietly, h = format, p = isSensitiveHeader. Each hands on to okhttp3.internal.Util.
package cf;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class b_2 {

    private b_2() {
    }

    public static void c(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static String h(String format, Object... args) {
        return Util.format(format, args);
    }

    public static boolean p(String name) {
        return Util.isSensitiveHeader(name);
    }
}
