package text;

import kotlin.text.StringsKt;

/**
 * Text checks of the screens; hasText is {@link views.ViewFinder#isNotEmpty}.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean hasText(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    /** True for text that holds something besides whitespace. */
    public static boolean isNotBlank(CharSequence value) {
        return value != null && !StringsKt.isBlank(value);
    }
}
