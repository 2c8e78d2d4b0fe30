/*
 * Static helpers of two kinds. The builder methods forward their five arguments to
 * errors.ErrorHandler.buildString and return its StringBuilder. The hash steps fold one value into
 * a running hash. The methods of each kind differ only in name: each builder method makes the same
 * call, and each hash method does the same arithmetic.
 */
package app.error;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static StringBuilder beginBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder buildPrefix(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * Adds value.hashCode() to the running hash, then multiplies. Example: hash 1, hashCode 7 and
     * multiplier 31 give (1 + 7) * 31 = 248. The sum and the product wrap on int overflow, and a
     * null value throws NullPointerException.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Takes an Object despite its name, so a boxed long is hashed through Long.hashCode; the
     * arithmetic is the same as in combineHash.
     */
    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder concat(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static int mixImage(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLink(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder newBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder startParams(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }
}
