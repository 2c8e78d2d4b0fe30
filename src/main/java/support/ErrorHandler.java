/*
 * Static steps for generated toString, hashCode and Moshi JSON code: four identical hash steps
 * computed here, plus string and JSON work handed to errors.ErrorHandler.
 */
package support;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * combineImage, combineLink and hashLong repeat this step, (hash + value.hashCode()) *
     * multiplier, so hash 1, multiplier 31 and the Integer 2 give 93.
     */
    public static int combineHashCode(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineImage(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLink(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startString(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * Passes value, adapter and writer to errors.ErrorHandler.r and lets its IOException through.
     */
    public static void writeBooleanAndEndObject(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        errors.ErrorHandler.r(value, adapter, writer);
    }
}
