package f2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared steps of the compiled toString and JSON-writing code of the generated JSON adapters.
 */
public final class AdapterOutlines {

    private AdapterOutlines() {
    }

    public static String buildString(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    public static void writeIntAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        // Writes the value, then the name of the property that follows it.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
