/*
 * Groups three kinds of step under many names. The int methods fold one value into a running hash
 * as (hash + value.hashCode()) * multiplier, taking the value first. The other StringBuilder
 * methods route to buildString, which appends five parts in order and hands the builder back for
 * further appends. format joins a prefix and a value, r and writeBooleanAndEnd write a JSON value
 * and close the enclosing object, and handle forwards a failure and its LiveData to
 * app.errors.ErrorHandler.handleError. Methods of the same shape behave identically, whatever
 * their names say.
 */
package errors;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * The type in the name plays no part, since the value's own hashCode is added. A null value
     * throws NullPointerException, and int overflow wraps silently. Example: hash 0, value "a"
     * (hashCode 97) and multiplier 31 give 3007; passing that as the next call's hash chains
     * fields in order.
     */
    public static int addImageHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addLinkHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addLongHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Builds a fresh builder on each call, and append(Object) writes null as the text "null".
     * Example: ("Item(id=", 5, ", name=", "x", ", ") yields "Item(id=5, name=x, ", still open for
     * more fields.
     */
    public static StringBuilder buildString(String prefix, Object first, String separator, Object second, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder builderOf(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder concat(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder concatFields(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    /**
     * Concatenation puts the prefix first, the reverse of the argument order, and a null value
     * becomes "null".
     */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashImage(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLink(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int j(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int k(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixItem(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder newBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder o(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder openBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    /**
     * The writer must already be inside an object with this property's name written, because the
     * adapter writes only the value and endObject then closes that object.
     */
    public static void r(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        // Writes the value of the last property and closes the object.
        adapter.toJson(writer, value);
        writer.endObject();
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    public static StringBuilder startLabeled(String prefix, Object first, String separator, Object second, String suffix) {
        return buildString(prefix, first, separator, second, suffix);
    }

    /**
     * Takes the same steps as r. Nothing here is specific to booleans.
     */
    public static void writeBooleanAndEnd(Object value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        r(value, adapter, writer);
    }

    /**
     * Shows a failed request on its screen; see app.errors.ErrorHandler.handleError.
     */
    public static void handle(Throwable error, androidx.lifecycle.MutableLiveData state) {
        app.errors.ErrorHandler.handleError(error, state);
    }
}
