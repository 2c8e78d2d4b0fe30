/*
 * Hands its toString and JSON steps to helpers.BundleFactory and computes its two hash steps and
 * its join directly. Both hash methods take the hash first and the value last.
 */
package format;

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

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Example: hash 1, multiplier 31 and a value with hashCode 2 give (1 + 2) * 31 = 93. A null
     * value throws NullPointerException.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * A null value appears as "null"; ("a=", 3, ")") gives "a=3)".
     */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The parameter order, with second before first, passes through unchanged.
     */
    public static StringBuilder startToString(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static void writeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }
}
