/*
 * Converts ArticlesSimpleData to and from a JSON object through Moshi. The constructor resolves
 * one delegate adapter per field type from the Moshi instance, once, and every fromJson and toJson
 * call reuses them. fromJson gathers each known key into a nullable local and skips unknown keys.
 * It rejects an explicit null as soon as it is read, and after the closing brace it rejects any
 * key that never appeared, before calling the constructor. toJson writes the five keys in a fixed
 * order.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import kd.t_2;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

public final class ArticlesSimpleDataJsonAdapter extends JsonAdapter {
    /**
     * The key order fixes the indexes that selectName returns: 0 id, 1 type, 2 title, 3 url, 4
     * images. Reordering the keys needs matching changes to the branches in fromJson.
     */
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;

    public ArticlesSimpleDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options names = Options.of("id", "type", "title", "url", "images");
        this.options = names;
        // Integer.TYPE requests the adapter for primitive int, not boxed Integer.
        Class intType = Integer.TYPE;
        t_2 noAnnotations = t_2.p;
        this.intAdapter = moshi.adapter(intType, noAnnotations, "id");
        // title and url reuse this same string adapter, so only one String delegate is resolved.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "type");
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "images");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent. The boxed Integer lets null stand for a missing id.
        Integer id = null;
        String type = null;
        String title = null;
        String url = null;
        Image image = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName gives -1 for any key outside options. Both the name and the value are
            // then skipped so the reader lines up on the next key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 (id) goes to the else branch below; indexes 1 to 3 use the string
                // adapter and index 4 uses the image adapter.
                if (index != 0) {
                    JsonAdapter stringAdapter = this.stringAdapter;
                    if (index == 1) {
                        String parsedType = (String) stringAdapter.fromJson(reader);
                        if (parsedType == null) {
                            // An explicit JSON null in a required field throws at once. The error
                            // names both the property and the JSON key.
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        type = parsedType;
                    } else if (index == 2) {
                        title = (String) stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                    } else if (index == 3) {
                        url = (String) stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                    } else if (index == 4 && (image = (Image) this.imageAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                } else {
                    Integer parsedId = (Integer) this.intAdapter.fromJson(reader);
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        // The closing brace is consumed before validation, so the missing-key checks see the whole
        // object.
        reader.endObject();
        // The checks run in field order. For example, with both id and url absent, the error
        // reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (image != null) {
            return new ArticlesSimpleData(idValue, type, title, url, image);
        }
        throw Util.missingProperty("images", "images", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ArticlesSimpleData data = (ArticlesSimpleData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused here. Values that may be null need the adapter wrapped with
        // nullSafe(), which deals with null before this method runs.
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Keep this call directly before the type value: it receives the "type" key string, and no
        // other line in this method writes that key.
        BundleFactory.s(data.articleId, this.intAdapter, writer, "type");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, data.type);
        writer.name("title");
        stringAdapter.toJson(writer, data.title);
        writer.name("url");
        stringAdapter.toJson(writer, data.url);
        writer.name("images");
        this.imageAdapter.toJson(writer, data.images);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.l(40, "GeneratedJsonAdapter(ArticlesSimpleData)", "toString(...)");
    }

}
