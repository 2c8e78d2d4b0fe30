package output;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void writeBooleanValue(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        errors.ErrorHandler.r(value, adapter, writer);
    }
}
