// Stand-in for kotlin.text.StringsKt's lastIndexOf with default arguments under a renamed name
// (text.StringSearch): the first argument is the Kotlin default-argument mask (6 = startIndex and
// ignoreCase left at their defaults); the search hands on to the real StringsKt.lastIndexOf.
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(int defaultsMask, CharSequence text, String needle) {
        return StringsKt.lastIndexOf(text, needle, StringsKt.getLastIndex(text), false);
    }
}
