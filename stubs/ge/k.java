// Stand-in for kotlin.text.StringsKt under the app's renamed name ge.k: only the functions the app calls, each
// handing on to the real stdlib function (some take their arguments in another order).
package ge;

import java.util.List;

import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    /** contains(other), case-sensitive. */
    public static boolean L(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** trim(). */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(delimiters). */
    public static List c0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, limit). */
    public static List d0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** take(count). */
    public static String h0(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** lastIndexOf(string); mask names the arguments left at their defaults. */
    public static int T(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : 0, false);
    }

    /** substringAfterLast('.', missingDelimiterValue): a file name's extension. */
    public static String g0(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
