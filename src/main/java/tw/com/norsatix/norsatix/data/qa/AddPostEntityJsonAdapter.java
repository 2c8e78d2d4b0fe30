/*
 * Moshi adapter between JSON objects and AddPostEntity. Three delegates cover the five keys: one
 * string adapter for subject and content, one int adapter for category_id and age_id, and a
 * separate string adapter for img. img is the only key allowed to be null or missing. fromJson
 * gathers values into nullable locals and validates the required ones after the object closes, and
 * toJson writes all five keys in the order listed in names.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import codegen.CodegenOutlines;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class AddPostEntityJsonAdapter extends JsonAdapter {
    /**
     * The index of each key is the case label used in fromJson; the JSON key subject fills the
     * title property.
     */
    public final Options names = Options.of("subject", "content", "category_id", "age_id", "img");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;
    /**
     * Resolves the same String type as stringAdapter but is kept apart for img, the one field
     * whose null is accepted.
     */
    public final JsonAdapter nullableStringAdapter;

    public AddPostEntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "categoryId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "img");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String title = null;
        String content = null;
        Integer categoryId = null;
        Integer ageId = null;
        String img = null;
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A JSON null for subject, content, category_id or age_id throws at once, while an
                // absent key is caught later by the missing-property checks. If a key repeats, the
                // last value wins.
                case 0:
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "subject", reader);
                    }
                    break;
                case 1:
                    content = (String) stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                    break;
                case 2:
                    categoryId = (Integer) intAdapter.fromJson(reader);
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "category_id", reader);
                    }
                    break;
                case 3:
                    ageId = (Integer) intAdapter.fromJson(reader);
                    if (ageId == null) {
                        throw Util.unexpectedNull("ageId", "age_id", reader);
                    }
                    break;
                case 4:
                    // img takes a value or null without a check, and stays null when the key is
                    // absent.
                    img = (String) nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Checked in the order title, content, categoryId, ageId, and the first missing one is
        // reported; for example, an object with only subject and content fails on category_id.
        if (title == null) {
            throw Util.missingProperty("title", "subject", reader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        }

        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "category_id", reader);
        }

        if (ageId == null) {
            throw Util.missingProperty("ageId", "age_id", reader);
        }

        // categoryId and ageId are known non-null here and are unboxed into the int constructor
        // parameters.
        return new AddPostEntity(title, content, categoryId, ageId, img);
    }

    /**
     * A null object throws NullPointerException instead of being written as JSON null.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AddPostEntity addPostEntity = (AddPostEntity) obj;
        Intrinsics.f("writer", writer);
        if (addPostEntity != null) {
            writer.beginObject();
            writer.name("subject");
            this.stringAdapter.toJson(writer, addPostEntity.title);
            writer.name("content");
            this.stringAdapter.toJson(writer, addPostEntity.content);
            writer.name("category_id");
            // No writer.name("age_id") call follows, so this helper is given that key along with
            // categoryId. The next line works the same way for ageId and "img", which
            // nullableStringAdapter then fills.
            CodegenOutlines.writeIntAndName(addPostEntity.categoryId, this.intAdapter, writer, "age_id");
            CodegenOutlines.writeIntAndName(addPostEntity.ageId, this.intAdapter, writer, "img");
            this.nullableStringAdapter.toJson(writer, addPostEntity.img);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * 35 equals the length of the label.
     */
    @Override
    public final String toString() {
        return CodegenOutlines.buildString(35, "GeneratedJsonAdapter(AddPostEntity)", "toString(...)");
    }
}
