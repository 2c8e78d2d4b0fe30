package shared;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static void writeBooleanAndEnd(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        // Writes the value of the last property and closes the object.
        adapter.toJson(writer, value);
        writer.endObject();
    }
}
