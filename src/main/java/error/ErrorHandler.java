/*
 * Mirrors part of errors.ErrorHandler under other names. The four StringBuilder methods forward
 * their five arguments unchanged to errors.ErrorHandler.buildString. The three int methods repeat
 * its hash step, taking the value first, then the running hash and the multiplier.
 */
package error;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * Returns a new builder on each call, so the caller may keep appending to it.
     */
    public static StringBuilder buildPrefix(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder builderOf(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * A null value throws NullPointerException, and a large sum or product wraps around in int
     * arithmetic without error.
     */
    public static int combineLongHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineObjectHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder concatBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }
}
