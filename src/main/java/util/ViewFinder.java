package util;

import android.text.TextUtils;

/**
 * Text checks of the deep links and screens; hasText is {@link views.ViewFinder#isNotEmpty}.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean hasText(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    public static boolean isNotNullOrEmpty(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    /** True for a non-empty text of digits only, the form of the ids in the app's links. */
    public static boolean isValidId(CharSequence value) {
        return value != null && value.length() > 0 && TextUtils.isDigitsOnly(value);
    }
}
