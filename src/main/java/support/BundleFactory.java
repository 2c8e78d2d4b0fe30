/*
 * Static pass-throughs and hash steps for generated toString, hashCode and Moshi JSON writing.
 * Several methods are pairs or triples with identical bodies under different names, so callers may
 * use any of them. String and JSON work goes to helpers.BundleFactory, while the hash steps are
 * computed here, and no state is kept between calls.
 */
package support;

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
     * Same call as appendAndFinish: both hand builder, value and suffix to
     * helpers.BundleFactory.appendBoolean and return its string.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    /**
     * Arguments reach beginDescription in the order received, second before first; startBuilder
     * does the same.
     */
    public static StringBuilder beginWithInt(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * buildString, sizedString and stringOf all forward to helpers.BundleFactory.adapterName
     * unchanged.
     */
    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * All five hash steps compute (hash + value.hashCode()) * multiplier; with hash 0, multiplier
     * 31 and Boolean.TRUE this gives 1231 * 31 = 38161. A null value throws NullPointerException,
     * and a result past the int range wraps around.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String sizedString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static StringBuilder startBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static String stringOf(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * The four write methods share one body, passing value, adapter, writer and nextName to
     * helpers.BundleFactory.encodeIntThenName and letting its IOException through.
     */
    public static void writeBooleanAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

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
