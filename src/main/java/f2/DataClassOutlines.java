package f2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes and
 * their generated JSON adapters.
 */
public final class DataClassOutlines {

    private DataClassOutlines() {
    }

    /** Adds a string field's hash and multiplies. */
    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Adds a list field's hash and multiplies. */
    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The text of a generated toString, built at its known length. */
    public static String buildString(int capacity, String text, String expression) {
        // expression names the result for the null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    /** Appends the last field and the closing text, and gives the finished string. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Writes the value, then the name of the property that follows it. */
    public static void writeValueAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
