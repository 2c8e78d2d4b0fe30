package app.errors;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static StringBuilder buildPrefix(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder concatToBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }
}
