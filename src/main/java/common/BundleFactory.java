package common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static String adapterName(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    public static String appendInfo(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectAndEnd(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildString(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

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
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String generatedToString(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static void writeAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        // Writes the value, then the name of the property that follows it.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }

    public static void writeBooleanAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        // Writes the value, then the name of the property that follows it.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }

    public static void writeIntWith(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        // Writes the value, then the name of the property that follows it.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
