/*
 * Moshi adapter that converts JSON objects into ShoppingSearchResultFilterCategory and back. The
 * constructor resolves three delegates: a primitive boolean adapter, a list adapter for the
 * options, and one String adapter shared by title, value and shortenTitle. fromJson gathers each
 * key into a nullable local, then checks all five and builds the category. toJson writes the five
 * keys in the same order as the options table.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import bundle.BundleFactory;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import java.util.Set;

import com.squareup.moshi.JsonReader.Options;

public final class ShoppingSearchResultFilterCategoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter isMultipleChoiceAdapter;
    public final JsonAdapter optionsAdapter;
    /**
     * selectName indexes follow this order: 0 multiple, 1 options, 2 title, 3 value, 4
     * shortenTitle, and -1 for unknown keys.
     */
    public final Options options = Options.of(new String[]{"multiple", "options", "title", "value", "shortenTitle"});
    public final JsonAdapter stringAdapter;

    public ShoppingSearchResultFilterCategoryJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        Set annotations = SetsKt.emptySet();
        // Boolean.TYPE requests the adapter for the primitive boolean. The name passed is the Java
        // field name, which Moshi uses in its error messages.
        this.isMultipleChoiceAdapter = jsonCodec.adapter(Boolean.TYPE, annotations, "isMultipleChoice");
        this.optionsAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, ShoppingSearchResultFilterOption.class), annotations, "options");
        // This adapter is looked up under "title" but is reused for value and shortenTitle as
        // well.
        this.stringAdapter = jsonCodec.adapter(String.class, annotations, "title");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        List list = null;
        String title = null;
        String value = null;
        String shortenTitle = null;
        // The flag is held as a boxed Boolean so that null can mean the key was never read. A
        // primitive would give false and could not tell an absent key from false.
        Boolean isMultipleChoice = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    isMultipleChoice = (Boolean) this.isMultipleChoiceAdapter.fromJson(jsonReader);
                    if (isMultipleChoice == null) {
                        throw Util.unexpectedNull("isMultipleChoice", "multiple", jsonReader);
                    }
                } else if (index == 1) {
                    list = (List) this.optionsAdapter.fromJson(jsonReader);
                    if (list == null) {
                        throw Util.unexpectedNull("options_", "options", jsonReader);
                    }
                } else if (index == 2) {
                    title = (String) this.stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                } else if (index == 3) {
                    value = (String) this.stringAdapter.fromJson(jsonReader);
                    if (value == null) {
                        // Errors for this key cite the Java name "id" alongside the JSON key
                        // "value".
                        throw Util.unexpectedNull("id", "value", jsonReader);
                    }
                } else if (index == 4 && (shortenTitle = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("shortenTitle", "shortenTitle", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required fields are checked in the order multiple, options, title, value, shortenTitle,
        // and the first missing one is reported.
        if (isMultipleChoice == null) {
            throw Util.missingProperty("isMultipleChoice", "multiple", jsonReader);
        }
        // The flag is unboxed only after the null check above, so this step cannot fail.
        boolean booleanValue = isMultipleChoice.booleanValue();
        if (list == null) {
            throw Util.missingProperty("options_", "options", jsonReader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (value == null) {
            throw Util.missingProperty("id", "value", jsonReader);
        }
        if (shortenTitle != null) {
            return new ShoppingSearchResultFilterCategory(booleanValue, list, title, value, shortenTitle);
        }
        throw Util.missingProperty("shortenTitle", "shortenTitle", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingSearchResultFilterCategory shoppingSearchResultFilterCategory = (ShoppingSearchResultFilterCategory) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (shoppingSearchResultFilterCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("multiple");
        // The name "options" is passed into this helper along with the boolean and its adapter.
        // The options list is then written right after, with no name() call of its own.
        BundleFactory.writeBooleanAndName(shoppingSearchResultFilterCategory.isMultipleChoice, this.isMultipleChoiceAdapter, jsonWriter, "options");
        this.optionsAdapter.toJson(jsonWriter, shoppingSearchResultFilterCategory.options);
        jsonWriter.name("title");
        String title = shoppingSearchResultFilterCategory.title;
        // The shared String adapter is kept in a local and used for title, value and shortenTitle.
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, title);
        jsonWriter.name("value");
        jsonAdapter.toJson(jsonWriter, shoppingSearchResultFilterCategory.value);
        jsonWriter.name("shortenTitle");
        jsonAdapter.toJson(jsonWriter, shoppingSearchResultFilterCategory.shortenTitle);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(56, "GeneratedJsonAdapter(ShoppingSearchResultFilterCategory)", "toString(...)");
    }
}
