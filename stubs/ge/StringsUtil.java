// Stand-in for kotlin.text.StringsKt.contains under the app's renamed name ge.StringsUtil.
package ge;

import kotlin.text.StringsKt;

public final class StringsUtil {
    private StringsUtil() {
    }

    /** contains(other), case-sensitive. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
