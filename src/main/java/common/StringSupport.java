package common;

import java.util.Objects;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class StringSupport {

    private StringSupport() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String buildString(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }
}
