/*
 * Reads and writes CurationCover with Moshi, delegating the "data" array to a List<CoverImg>
 * adapter built from Types.newParameterizedType. fromJson has no required-field check, unlike the
 * other curation adapters. An object without "data", or with "data": null, produces a
 * CurationCover whose list is null. toJson writes the single "data" key and throws on a null
 * cover.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class CurationCoverJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("data");
    public final JsonAdapter coverImgsAdapter;

    public CurationCoverJsonAdapter(
            Moshi moshi) {
        j_2.f("moshi", moshi);
        // The parameterized type makes Moshi build a list adapter whose elements are decoded by
        // the adapter for CoverImg.
        this.coverImgsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CoverImg.class), EmptySet.INSTANCE, "coverImgs");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // options has one entry, so index 0 can only be "data" and -1 marks an unknown key.
            if (index != -1) {
                if (index == 0) {
                    list = (List) this.coverImgsAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} reaches this point with list still null, and the cover is built with
        // a null list.
        return new CurationCover(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CurationCover curationCover = (CurationCover) obj;
        j_2.f("writer", writer);
        if (curationCover != null) {
            writer.beginObject();
            writer.name("data");
            this.coverImgsAdapter.toJson(writer, curationCover.coverImgs);
            writer.endObject();
            return;
        }
        // A null cover throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow that.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(CurationCover)", "toString(...)");
    }
}
