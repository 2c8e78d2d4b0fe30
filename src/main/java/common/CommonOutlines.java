package common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled hashCode and JSON-writing code of the data classes.
 */
public final class CommonOutlines {

    private CommonOutlines() {
    }

    public static int mixObjectHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void writeBooleanAndEndObject(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        // Writes the value of the last property and closes the object.
        adapter.toJson(writer, value);
        writer.endObject();
    }
}
