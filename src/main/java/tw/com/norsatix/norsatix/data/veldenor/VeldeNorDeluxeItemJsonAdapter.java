/*
 * Reads and writes VeldeNorDeluxeItem as a JSON object with the keys shorten_title and rows, both
 * required and non-null. The title goes through Moshi's String adapter. Rows go through a List
 * adapter whose elements use whatever adapter the Moshi instance supplies for
 * VeldeNorDeluxeItemRow. fromJson builds the item only after the closing brace, once both locals
 * are set.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class VeldeNorDeluxeItemJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter listOfVeldeNorDeluxeItemRowAdapter;

    public VeldeNorDeluxeItemJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 is shorten_title and index 1 is rows; the branches in fromJson test these
        // numbers directly.
        this.options = Options.of("shorten_title", "rows");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.stringAdapter = jsonCodec.adapter(String.class, emptySet, "shortenTitle");
        this.listOfVeldeNorDeluxeItemRowAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, VeldeNorDeluxeItemRow.class), emptySet, "rows");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String str = null;
        List list = null;
        while (reader.hasNext()) {
            // An index of -1 skips the key, 0 reaches the final else that reads the title, and 1
            // reads rows. With two names in options, no other index occurs.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown key: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // A repeated rows key overwrites the earlier list.
                    list = (List) this.listOfVeldeNorDeluxeItemRowAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("rows", "rows", reader);
                    }
                }
            } else {
                str = (String) this.stringAdapter.fromJson(reader);
                // A JSON null for shorten_title fails here immediately, while an absent key is
                // reported after endObject instead.
                if (str == null) {
                    throw Util.unexpectedNull("shortenTitle", "shorten_title", reader);
                }
            }
        }
        reader.endObject();
        // shorten_title is checked before rows, so an object missing both keys reports
        // shorten_title.
        if (str == null) {
            throw Util.missingProperty("shortenTitle", "shorten_title", reader);
        }
        if (list != null) {
            return new VeldeNorDeluxeItem(str, list);
        }
        throw Util.missingProperty("rows", "rows", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorDeluxeItem veldeNorDeluxeItem = (VeldeNorDeluxeItem) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorDeluxeItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes shorten_title and then rows, every time, regardless of the input order.
        jsonWriter.beginObject();
        jsonWriter.name("shorten_title");
        this.stringAdapter.toJson(jsonWriter, veldeNorDeluxeItem.shortenTitle);
        jsonWriter.name("rows");
        this.listOfVeldeNorDeluxeItemRowAdapter.toJson(jsonWriter, veldeNorDeluxeItem.rows);
        jsonWriter.endObject();
    }

    public final String toString() {
        return DataClassOutlines.buildString(44, "GeneratedJsonAdapter(VeldeNorDeluxeItem)", "toString(...)");
    }
}
