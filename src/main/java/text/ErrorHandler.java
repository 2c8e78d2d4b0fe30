/*
 * Each of the three methods hands its five arguments, in the same order, to
 * errors.ErrorHandler.buildString and returns the builder that call gives back. The class holds no
 * state, and its private constructor keeps it from being created.
 */
package text;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * The arguments keep their order (prefix, first, separator, second, suffix), so every caller
     * of the three names must pass them in that order.
     */
    public static StringBuilder concat(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder newBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder startStringBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }
}
