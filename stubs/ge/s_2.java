// Stand-in for the JVM part of kotlin.text.StringsKt under the app's renamed name ge.s_2: only the functions the
// app calls, each handing on to the real stdlib function.
package ge;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String H(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** endsWith(suffix), case-sensitive. */
    public static boolean E(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
