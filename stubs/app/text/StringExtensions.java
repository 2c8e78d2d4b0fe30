// Stand-in for kotlin.text.StringsKt under a renamed name (app.text.StringExtensions): only the functions the app calls, each handing on to
// the real stdlib function.
package app.text;

import kotlin.text.StringsKt;

public final class StringExtensions {

    private StringExtensions() {
    }

    /** String.startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.replace(oldValue, newValue), case-sensitive */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
