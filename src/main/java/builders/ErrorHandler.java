/*
 * Forwards string-building and JSON-writing steps to errors.ErrorHandler and computes one hashCode
 * step itself. Callers chain each returned StringBuilder or hash into their next step.
 */
package builders;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static StringBuilder builderOf(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * The value's hash is added before multiplying, so value must not be null. With hash 0, value
     * "a" (97) and multiplier 31 the result is 3007, and int overflow wraps silently.
     */
    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static void writeValue(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        errors.ErrorHandler.r(value, adapter, writer);
    }
}
