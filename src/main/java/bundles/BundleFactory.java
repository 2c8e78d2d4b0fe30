/*
 * Offers another set of names for the same data-class steps. Most methods forward unchanged to
 * helpers.BundleFactory, while the hash methods compute (hash + value.hashCode()) * multiplier
 * locally and wrap concatenates three parts. A toString begins with beginToString and ends with
 * appendList or appendClose. A hashCode threads the running hash through one mix or hash call per
 * field.
 */
package bundles;

import android.os.Bundle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    /**
     * Passes the builder, value and suffix to helpers.BundleFactory.appendBoolean and returns the
     * String it gives. appendList makes the same call.
     */
    public static String appendClose(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    /**
     * The five arguments go to helpers.BundleFactory.beginDescription in parameter order, with the
     * separator before the two values.
     */
    public static StringBuilder beginToString(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * bundleOf, create and createBundle each pass both key-value pairs in order to
     * helpers.BundleFactory.create.
     */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    public static Bundle createBundle(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    /**
     * The value's hash is added before multiplying, so the last field is multiplied too: hash 0,
     * value "ab" (3105) and multiplier 31 give 96255. A null value throws NullPointerException,
     * and overflow wraps silently.
     */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same call to helpers.BundleFactory.adapterName as buildString and sizedToString, with
     * arguments unchanged.
     */
    public static String sizedString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String sizedToString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * String concatenation, so a null value shows as null; "(" , 4 and ")" give "(4)".
     */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Forwards to helpers.BundleFactory.encodeIntThenName with the name of the next field. The
     * three write methods here make the same call, and any IOException is passed to the caller.
     */
    public static void writeBooleanThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }
}
