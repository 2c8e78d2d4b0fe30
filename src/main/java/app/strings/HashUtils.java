package app.strings;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String buildPath(String prefix, String value) {
        return prefix + value;
    }

    public static String wrapInt(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
