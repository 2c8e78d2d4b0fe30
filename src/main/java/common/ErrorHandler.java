/*
 * Static pass-throughs to errors.ErrorHandler for starting toString builders and writing JSON
 * values, plus hash mixing done here. Methods with different names share one helper each, so they
 * behave alike and differ only in name.
 */
package common;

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
     * builderOf, prefixWithStrings and startConcat all forward to errors.ErrorHandler.buildString
     * in the order prefix, first, separator, second, suffix.
     */
    public static StringBuilder builderOf(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * These four hash methods take the value first, unlike others that take hash first. They give
     * (hash + value.hashCode()) * multiplier, so a value hashing to 2 with hash 10 and multiplier
     * 31 gives 372. A null value throws NullPointerException.
     */
    public static int combineObjectHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixImageHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLinkHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder prefixWithStrings(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder startConcat(String prefix, Object first, String separator, Object second, String suffix) {
        return errors.ErrorHandler.buildString(prefix, first, separator, second, suffix);
    }

    /**
     * writeBoolean, writeBooleanAndEnd and writeBooleanValue all call errors.ErrorHandler.r with
     * the same three arguments.
     */
    public static void writeBoolean(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        errors.ErrorHandler.r(value, adapter, writer);
    }

    public static void writeBooleanAndEnd(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        errors.ErrorHandler.r(value, adapter, writer);
    }

    public static void writeBooleanValue(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        errors.ErrorHandler.r(value, adapter, writer);
    }
}
