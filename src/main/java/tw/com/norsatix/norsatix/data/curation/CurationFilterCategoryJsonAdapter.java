/*
 * Reads and writes CurationFilterCategory with Moshi. The constructor builds three delegates: one
 * String adapter shared by title, shorten_title and value, a primitive boolean adapter for
 * multiple, and a List<CurationFilterOption> adapter for options. fromJson fills local holders key
 * by key and throws at once on an explicit JSON null for any of the five keys. Once the object
 * ends, it requires every key to have been present, checking them in JSON order. toJson writes the
 * five keys in that same order.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class CurationFilterCategoryJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 4 in this list are the indexes the nested ifs in fromJson test against.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "shorten_title", "value", "multiple", "options");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter optionsAdapter;

    public CurationFilterCategoryJsonAdapter(
            Moshi moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isMultipleChoice");
        // Each element of the options array is decoded by the adapter Moshi supplies for
        // CurationFilterOption.
        this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CurationFilterOption.class), EmptySet.INSTANCE, "options");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        List list;
        boolean isMultipleChoice;
        j_2.f("reader", reader);
        reader.beginObject();
        // multiple is held as a boxed Boolean so that null can mark the key as not yet seen, which
        // a primitive false could not.
        Boolean bool = null;
        String title = null;
        String shortenTitle = null;
        String value = null;
        List optionList = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Unknown keys fall to the -1 branch and
            // are skipped with their values.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    optionList = (List) this.optionsAdapter.fromJson(reader);
                                    if (optionList == null) {
                                        // Error calls name the Java property first and the JSON
                                        // key second, for example "options_" with "options" here
                                        // and "id" with "value" below.
                                        throw Util.unexpectedNull("options_", "options", reader);
                                    }
                                }
                            } else {
                                bool = (Boolean) this.booleanAdapter.fromJson(reader);
                                if (bool == null) {
                                    throw Util.unexpectedNull("isMultipleChoice", "multiple", reader);
                                }
                            }
                        } else {
                            value = (String) this.stringAdapter.fromJson(reader);
                            if (value == null) {
                                throw Util.unexpectedNull("id", "value", reader);
                            }
                        }
                    } else {
                        shortenTitle = (String) this.stringAdapter.fromJson(reader);
                        if (shortenTitle == null) {
                            throw Util.unexpectedNull("shortenTitle", "shorten_title", reader);
                        }
                    }
                } else {
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks follow JSON order, so an object holding only {"multiple": true} reports title
        // first.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (shortenTitle == null) {
            throw Util.missingProperty("shortenTitle", "shorten_title", reader);
        } else if (value == null) {
            throw Util.missingProperty("id", "value", reader);
        } else if (bool == null) {
            throw Util.missingProperty("isMultipleChoice", "multiple", reader);
        } else if (optionList != null) {
            list = optionList;
            isMultipleChoice = bool.booleanValue();
        } else {
            list = optionList;
            isMultipleChoice = bool.booleanValue();
            throw Util.missingProperty("options_", "options", reader);
        }
        return new CurationFilterCategory(title, shortenTitle, value, isMultipleChoice, list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CurationFilterCategory curationFilterCategory = (CurationFilterCategory) obj;
        j_2.f("writer", writer);
        if (curationFilterCategory != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, curationFilterCategory.title);
            writer.name("shorten_title");
            this.stringAdapter.toJson(writer, curationFilterCategory.shortenTitle);
            writer.name("value");
            this.stringAdapter.toJson(writer, curationFilterCategory.value);
            writer.name("multiple");
            // The key "options" is passed to BundleFactory.writeBoolean together with the flag.
            // The list on the next line is written without its own writer.name call.
            BundleFactory.writeBoolean(curationFilterCategory.isMultipleChoice, this.booleanAdapter, writer, "options");
            this.optionsAdapter.toJson(writer, curationFilterCategory.options);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return BundleFactory.buildString(44, "GeneratedJsonAdapter(CurationFilterCategory)", "toString(...)");
    }
}
