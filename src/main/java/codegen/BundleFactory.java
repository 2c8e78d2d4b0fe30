/*
 * Provides toString, hashCode and JSON steps. A toString starts with beginToString and ends with
 * endToString or endToStringWithBoolean, and a hashCode threads the running hash through
 * combineHash or combineListHash. writeIntThenName writes a value and then the following field
 * name. The hash steps are computed locally, and each other method forwards unchanged to
 * helpers.BundleFactory.
 */
package codegen;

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

    public static StringBuilder beginToString(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * Computes (hash + value.hashCode()) * multiplier: hash 2, Integer 3 and multiplier 31 give
     * 155. A null value throws NullPointerException.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String describeAdapter(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * endToString and endToStringWithBoolean both pass the builder, value and suffix to
     * helpers.BundleFactory.appendBoolean.
     */
    public static String endToString(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String endToStringWithBoolean(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static void writeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }
}
