package outlines;

import java.util.Objects;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildString(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
