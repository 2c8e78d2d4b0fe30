package app.shared;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startStringBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }
}
