/*
 * Moshi adapter that reads a JSON object with is_bold, text_color and text into a TextLine and
 * writes it back. The constructor builds the key table, a Boolean adapter, and one String adapter
 * shared by both string keys. fromJson collects the values into nullable locals, skips unknown
 * keys, and checks that every field is present only after endObject. toJson writes is_bold,
 * text_color and text in that order.
 */
package tw.com.norsatix.norsatix.data.text;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class TextLineJsonAdapter extends JsonAdapter {
    public final JsonAdapter isBoldAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;
    public TextLineJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The Options order sets the indexes: 0 is is_bold, 1 is text_color and 2 is text.
        this.options = Options.of("is_bold", "text_color", "text");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.isBoldAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isBold");
        // Registered under the name textColor but also used for text, since both are plain
        // strings.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "textColor");
    }
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // A boxed Boolean lets null mean is_bold has not been seen yet, which a primitive false
        // could not tell apart from a real false.
        Boolean bool = null;
        String textColor = null;
        String text = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Only index 2 reaches this test, and a null text value throws at once.
                        // Repeated keys overwrite earlier values.
                        if (index == 2 && (text = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("text", "text", jsonReader);
                        }
                    } else {
                        textColor = (String) this.stringAdapter.fromJson(jsonReader);
                        if (textColor == null) {
                            throw Util.unexpectedNull("textColor", "text_color", jsonReader);
                        }
                    }
                } else {
                    bool = (Boolean) this.isBoldAdapter.fromJson(jsonReader);
                    if (bool == null) {
                        throw Util.unexpectedNull("isBold", "is_bold", jsonReader);
                    }
                }
            } else {
                // Keys outside options come back as -1 and are dropped together with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Presence is checked in key order, so an object holding only text reports is_bold as
        // missing.
        if (bool == null) {
            throw Util.missingProperty("isBold", "is_bold", jsonReader);
        }
        // The value is unboxed only after the null check above, so this line cannot throw a
        // NullPointerException.
        boolean isBold = bool.booleanValue();
        if (textColor == null) {
            throw Util.missingProperty("textColor", "text_color", jsonReader);
        }
        if (text != null) {
            return new TextLine(isBold, textColor, text);
        }
        throw Util.missingProperty("text", "text", jsonReader);
    }
    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // A null input is refused outright, so wrap the adapter with nullSafe() to write JSON
        // null.
        if (((TextLine) obj) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("is_bold");
        // Writes the is_bold value, then the next property name
        BundleFactory.writeBooleanThenName(((TextLine) obj).isBold, this.isBoldAdapter, jsonWriter, "text_color");
        this.stringAdapter.toJson(jsonWriter, ((TextLine) obj).textColor);
        jsonWriter.name("text");
        this.stringAdapter.toJson(jsonWriter, ((TextLine) obj).text);
        jsonWriter.endObject();
    }
    @Override
    public String toString() {
        // 30 equals the length of the label text.
        return BundleFactory.buildCheckedString(30, "GeneratedJsonAdapter(TextLine)", "toString(...)");
    }
}
