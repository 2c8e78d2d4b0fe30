// Stand-in for kotlin.text.StringsKt under a renamed name (app.text.StringHelper): only the functions the app calls, each handing on to the
// real stdlib function (split takes the compiled default mask last).
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringHelper {

    private StringHelper() {
    }

    /** CharSequence.contains(other), case-sensitive */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** CharSequence.split(vararg delimiters, limit = limit), case-sensitive */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
