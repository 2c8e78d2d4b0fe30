package mh;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Outlined snippets shared by the generated adapters and data classes: writing an object's last value,
 * one step of a hashCode, and the start of a toString.
 */
public final class GeneratedCodeOutlines {
    private GeneratedCodeOutlines() {
    }

    /** Writes value through adapter as the last value of the current object, then closes the object. */
    public static void writeLastAndEnd(Object value, JsonAdapter adapter, JsonWriter writer) throws java.io.IOException {
        adapter.toJson(writer, value);
        writer.endObject();
    }

    /** One hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** A StringBuilder holding the five parts in order. */
    public static StringBuilder startToString(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
