/*
 * Gives several names to five steps so that generated code can call any of them. Methods taking
 * (capacity, text, expression) forward to helpers.BundleFactory.adapterName, the (builder, value,
 * suffix) methods to appendBoolean, startBuilder to beginDescription and the four JSON writers to
 * encodeIntThenName, each with its arguments in order. The five hash methods compute their step
 * themselves, taking the hash first and the value last.
 */
package factory;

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
     * appendBooleanAndClose, appendObjectAndClose and finishString all reach one helper, so they
     * behave alike whatever value type their names mention.
     */
    public static String appendBooleanAndClose(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendObjectAndClose(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String generatedAdapterName(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Example: hash 0, multiplier 31 and a value whose hashCode is 5 give 155. A null value throws
     * NullPointerException, and overflow wraps.
     */
    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String sizedString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * second is passed ahead of first exactly as the parameters are declared, so a caller who
     * swaps them swaps them in the helper's call too.
     */
    public static StringBuilder startBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * The four JSON methods forward identical arguments to one helper. The Boolean or Int in the
     * name makes no difference here.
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
