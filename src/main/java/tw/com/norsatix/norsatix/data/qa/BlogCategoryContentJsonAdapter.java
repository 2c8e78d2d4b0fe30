/*
 * Moshi adapter between JSON objects and BlogCategoryContent. All four keys are required: name and
 * id share one string adapter, images goes through the Image adapter, and subscribed through the
 * boolean adapter. fromJson throws at once on an explicit null and, after the object closes,
 * reports the first missing key. toJson writes the keys in the order of names.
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

import common.CommonOutlines;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

public final class BlogCategoryContentJsonAdapter extends JsonAdapter {
    /**
     * This order sets the selectName indices matched by the cases in fromJson.
     */
    public final Options names = Options.of("name", "id", "images", "subscribed");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter booleanAdapter;

    public BlogCategoryContentJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "image");
        // Boolean.TYPE requests the primitive boolean adapter.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isSubscribed");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String name = null;
        String id = null;
        Image image = null;
        Boolean isSubscribed = null;
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                // Keys outside names are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    id = (String) stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                // The JSON key is images, but the error names the property image first and the key
                // second.
                case 2:
                    image = (Image) imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "images", reader);
                    }
                    break;
                case 3:
                    isSubscribed = (Boolean) booleanAdapter.fromJson(reader);
                    if (isSubscribed == null) {
                        throw Util.unexpectedNull("isSubscribed", "subscribed", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked in the order name, id, image, isSubscribed; an object holding only name and id
        // fails on images.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "images", reader);
        }
        if (isSubscribed != null) {
            // The flag is unboxed only after every other check has passed.
            return new BlogCategoryContent(name, id, image, isSubscribed.booleanValue());
        }
        throw Util.missingProperty("isSubscribed", "subscribed", reader);
    }

    /**
     * A null object throws NullPointerException instead of being written as JSON null.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        BlogCategoryContent blogCategoryContent = (BlogCategoryContent) obj;
        Intrinsics.f("writer", writer);
        if (blogCategoryContent != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, blogCategoryContent.name);
            writer.name("id");
            this.stringAdapter.toJson(writer, blogCategoryContent.id);
            writer.name("images");
            this.imageAdapter.toJson(writer, blogCategoryContent.image);
            writer.name("subscribed");
            // No writer.endObject call follows in this method, so closing the object is left to
            // this helper, which also receives the flag and its adapter.
            CommonOutlines.writeBooleanAndEndObject(blogCategoryContent.isSubscribed, this.booleanAdapter, writer);
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * 41 equals the length of the label.
     */
    @Override
    public final String toString() {
        return CodegenOutlines.buildString(41, "GeneratedJsonAdapter(BlogCategoryContent)", "toString(...)");
    }
}
