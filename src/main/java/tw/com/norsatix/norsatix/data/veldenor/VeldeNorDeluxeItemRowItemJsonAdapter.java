/*
 * Reads and writes VeldeNorDeluxeItemRowItem as a JSON object with the keys link and image, both
 * required and non-null. The link value goes to the Moshi instance's LinkV2 adapter and the image
 * to its String adapter. fromJson collects both into locals and builds the item only after
 * endObject, once both are non-null. toJson writes link and then image.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class VeldeNorDeluxeItemRowItemJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter linkV2Adapter;

    public final JsonAdapter stringAdapter;

    public VeldeNorDeluxeItemRowItemJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 is link and index 1 is image; the branches in fromJson depend on this order.
        this.options = Options.of("link", "image");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.linkV2Adapter = jsonCodec.adapter(LinkV2.class, emptySet, "link");
        this.stringAdapter = jsonCodec.adapter(String.class, emptySet, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        LinkV2 linkV2 = null;
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown key: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    str = (String) this.stringAdapter.fromJson(reader);
                    // A JSON null for image fails at once with the reader's path, while an absent
                    // image is reported only after the object ends.
                    if (str == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                }
            } else {
                linkV2 = (LinkV2) this.linkV2Adapter.fromJson(reader);
                if (linkV2 == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            }
        }
        reader.endObject();
        // link is checked first, so an object lacking both keys reports link, not image.
        if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (str != null) {
            return new VeldeNorDeluxeItemRowItem(linkV2, str);
        }
        throw Util.missingProperty("image", "image", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast runs first, so a value of the wrong type fails with ClassCastException. Only a
        // null value reaches the NullPointerException below.
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = (VeldeNorDeluxeItemRowItem) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorDeluxeItemRowItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("link");
        this.linkV2Adapter.toJson(jsonWriter, veldeNorDeluxeItemRowItem.link);
        jsonWriter.name("image");
        this.stringAdapter.toJson(jsonWriter, veldeNorDeluxeItemRowItem.image);
        jsonWriter.endObject();
    }

    public final String toString() {
        return DataClassOutlines.buildString(51, "GeneratedJsonAdapter(VeldeNorDeluxeItemRowItem)", "toString(...)");
    }
}
