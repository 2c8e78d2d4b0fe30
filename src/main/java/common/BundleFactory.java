/*
 * Static pass-throughs to helpers.BundleFactory for building toString text and writing JSON
 * properties, plus hash mixing done here. Several methods with different names reach the same
 * helper with the same arguments, so a change to one helper changes every name that forwards to
 * it. The hash methods keep no state: each call mixes one value into a running hash that the
 * caller feeds back in as hash.
 */
package common;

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
     * adapterName, buildString and generatedToString all forward to
     * helpers.BundleFactory.adapterName with capacity, text and expression unchanged.
     */
    public static String adapterName(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * appendInfo, appendList, appendObjectAndEnd and finishToString all reach
     * helpers.BundleFactory.appendBoolean, whatever type value holds.
     */
    public static String appendInfo(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendObjectAndEnd(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Adds the value's hash and multiplies, with int overflow wrapping silently; for hash 1, a
     * value hashing to 5 and multiplier 31 the result is (1 + 5) * 31 = 186. A null value throws
     * NullPointerException.
     */
    public static int combineHashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String generatedToString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Mind the order: second comes before first, and both are passed on in that same order.
     */
    public static StringBuilder startBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * writeAndName, writeBooleanAndName and writeIntWith all reach
     * helpers.BundleFactory.encodeIntThenName with the same four arguments.
     */
    public static void writeAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntWith(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }
}
