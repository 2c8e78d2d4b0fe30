/*
 * Gives many names to a few steps so that generated code can call any of them. Methods taking
 * (capacity, text, expression) forward to helpers.BundleFactory.adapterName, the (builder, value,
 * suffix) methods to appendBoolean, newBuilder to beginDescription and the JSON writers to
 * encodeIntThenName, each with its arguments in the same order. concat and n join three parts
 * directly. The hash methods take the running hash first and the value last, the reverse of both
 * ErrorHandler classes, so moving a caller between them needs its arguments reordered.
 */
package f2;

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
     * Eight methods here pass (capacity, text, expression) to this same helper, so a change to it
     * reaches all eight at once.
     */
    public static String adapterName(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String adapterToString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Example: hash 31, multiplier 31 and value "a" (hashCode 97) give (31 + 97) * 31 = 3968. A
     * null value throws NullPointerException, and the int sum and product wrap on overflow.
     */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * appendList and joinTo share this helper. The List in the name does not change what is
     * forwarded.
     */
    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String buildCheckedString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String buildToString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Concatenation turns a null value into "null". For example, ("id=", 7, ")") gives "id=7)",
     * and n does the same.
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String describe(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String generatedToString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Uses the same formula as addHash; only the name differs for callers.
     */
    public static int h(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String joinTo(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String n(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The parameter order, with second before first, is passed through as is. Reordering it here
     * would swap the two values in the helper's call.
     */
    public static StringBuilder newBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static String sizedString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Eight JSON methods here forward the same four arguments to encodeIntThenName. The Boolean or
     * Int in their names changes nothing in what is forwarded.
     */
    public static void toJsonNamed(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBoolean(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanField(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeInt(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntField(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }
}
