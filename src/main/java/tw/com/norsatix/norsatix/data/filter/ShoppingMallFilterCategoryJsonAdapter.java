/*
 * Converts ShoppingMallFilterCategory to and from JSON with Moshi. The constructor fetches three
 * delegate adapters once: a boolean adapter for multiple, a list adapter for options that depends
 * on the adapter Moshi gives for ShoppingMallFilterOption, and one String adapter shared by title,
 * value and shortenTitle. fromJson fills nullable locals from the properties in any order and
 * builds the object only after the closing brace, once all five are known to be present. toJson
 * writes the same five names back.
 */
package tw.com.norsatix.norsatix.data.filter;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.LifecycleController;

import app.kotlin.Checks;

public final class ShoppingMallFilterCategoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<ShoppingMallFilterOption>> listOfShoppingMallFilterOptionAdapter;
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public ShoppingMallFilterCategoryJsonAdapter(Moshi codec) {
        Checks.checkNotNullParameter("moshi", codec);
        // selectName indices follow this list: 0 multiple, 1 options, 2 title, 3 value, 4
        // shortenTitle. The nested branches in fromJson are keyed to these numbers.
        this.options = Options.of("multiple", "options", "title", "value", "shortenTitle");
        LifecycleController noAnnotations = LifecycleController.NO_ANNOTATIONS;
        // The delegate is requested for primitive boolean. Its third argument is the field name
        // isMultipleChoice, not the JSON name multiple.
        JsonAdapter<Boolean> adapter = codec.adapter(boolean.class, noAnnotations, "isMultipleChoice");
        this.booleanAdapter = adapter;
        JsonAdapter<List<ShoppingMallFilterOption>> adapter2 = codec.adapter(Types.newParameterizedType(List.class, ShoppingMallFilterOption.class), noAnnotations, "options");
        this.listOfShoppingMallFilterOptionAdapter = adapter2;
        JsonAdapter<String> adapter3 = codec.adapter(String.class, noAnnotations, "title");
        this.stringAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter("reader", reader);
        reader.beginObject();
        Boolean isMultipleChoice = null;
        String title = null;
        List<ShoppingMallFilterOption> list = null;
        String value = null;
        String shortenTitle = null;
        // Loops until hasNext is false. Each known property overwrites its local, so a duplicated
        // key keeps its last value. A property that was never read leaves its local null, which
        // the checks after endObject rely on.
        while (true) {
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    shortenTitle = (String) this.stringAdapter.fromJson(reader);
                                    if (shortenTitle == null) {
                                        throw Util.unexpectedNull("shortenTitle", "shortenTitle", reader);
                                    }
                                }
                            } else {
                                value = (String) this.stringAdapter.fromJson(reader);
                                if (value == null) {
                                    // Errors for the value property name the field id, the same
                                    // label the constructor check uses.
                                    throw Util.unexpectedNull("id", "value", reader);
                                }
                            }
                        } else {
                            title = (String) this.stringAdapter.fromJson(reader);
                            if (title == null) {
                                throw Util.unexpectedNull("title", "title", reader);
                            }
                        }
                    } else {
                        // A JSON null for options fails here with an unexpected-null error, which
                        // is distinct from the missing-property error raised after the loop.
                        list = this.listOfShoppingMallFilterOptionAdapter.fromJson(reader);
                        if (list == null) {
                            throw Util.unexpectedNull("options_", "options", reader);
                        }
                    }
                } else {
                    isMultipleChoice = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isMultipleChoice == null) {
                        throw Util.unexpectedNull("isMultipleChoice", "multiple", reader);
                    }
                }
            } else {
                // endObject consumes the closing brace before validation, so the reader is already
                // past this object whenever an error below is thrown.
                reader.endObject();
                // Presence is checked in the order multiple, options, title, value, shortenTitle.
                // For example, an object holding only title and value fails on multiple first.
                if (isMultipleChoice == null) {
                    throw Util.missingProperty("isMultipleChoice", "multiple", reader);
                }
                // The value is unboxed only after the null check just above has passed, so this
                // line cannot throw.
                boolean booleanValue = isMultipleChoice;
                if (list == null) {
                    throw Util.missingProperty("options_", "options", reader);
                } else if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                } else if (value == null) {
                    throw Util.missingProperty("id", "value", reader);
                } else if (shortenTitle != null) {
                    return new ShoppingMallFilterCategory(booleanValue, list, title, value, shortenTitle);
                } else {
                    throw Util.missingProperty("shortenTitle", "shortenTitle", reader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallFilterCategory shoppingMallFilterCategory = (ShoppingMallFilterCategory) value;
        Checks.checkNotNullParameter("writer", writer);
        if (shoppingMallFilterCategory != null) {
            writer.beginObject();
            writer.name("multiple");
            // This call receives the next property name, options, and no writer.name for options
            // comes before the list is written. The name and the list written on the next line
            // therefore belong together.
            BundleFactory.writeBoolean(shoppingMallFilterCategory.isMultipleChoice, this.booleanAdapter, writer, "options");
            this.listOfShoppingMallFilterOptionAdapter.toJson(writer, shoppingMallFilterCategory.options);
            writer.name("title");
            this.stringAdapter.toJson(writer, shoppingMallFilterCategory.title);
            writer.name("value");
            this.stringAdapter.toJson(writer, shoppingMallFilterCategory.value);
            writer.name("shortenTitle");
            this.stringAdapter.toJson(writer, shoppingMallFilterCategory.shortenTitle);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 48 matches the length of the label: 21 for the prefix with its opening parenthesis, 26
        // for ShoppingMallFilterCategory and 1 for the closing parenthesis.
        return BundleFactory.adapterToString(48, "GeneratedJsonAdapter(ShoppingMallFilterCategory)", "toString(...)");
    }
}
