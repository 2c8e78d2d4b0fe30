package messages;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
