package validation;

import android.text.TextUtils;

/**
 * Another name of {@link views.ViewFinder}: view look-ups of the view bindings and text checks.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean isDigitsOnly(CharSequence value) {
        return TextUtils.isDigitsOnly(value);
    }
}
