package util;

import java.util.Locale;

/**
 * String helpers for display text.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The text with its first character in upper case; an empty text stays empty.
     */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }
}
