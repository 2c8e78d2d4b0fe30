package adapters;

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

    public static String adapterToString(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    public static void writeValueAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        // Writes the value, then the name of the property that follows it.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
