/*
 * Converts ProdBrandInfo to and from a JSON object with the keys id, name and link. fromJson
 * accepts the keys in any order and skips unknown ones. It requires id and name to be present and
 * non-null, but accepts link as missing or null. toJson writes all three keys in a fixed order
 * through the same adapters that reading uses.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class ProdBrandInfoJsonAdapter extends JsonAdapter {
    /**
     * One String adapter, requested under the name id, decodes and encodes both id and name.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter linkAdapter;
    /**
     * Index 0 is id, 1 is name and 2 is link. These indexes decide which branch in fromJson
     * receives each value.
     */
    public final Options options = Options.of(new String[]{"id", "name", "link"});

    public ProdBrandInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String name = null;
        LinkV2 link = null;
        String id = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // The adapter is fetched once per key, even when the branch taken is link.
                JsonAdapter stringAdapter = this.idAdapter;
                if (selectName == 0) {
                    id = (String) stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else if (selectName == 1) {
                    name = (String) stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (selectName == 2) {
                    // Unlike id and name, link has no null check here. A JSON null link leaves
                    // link as null, and the object is still built.
                    link = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing id is reported before a missing name. A missing link is not an error, so the
        // constructor can receive null for it.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else if (name != null) {
            return new ProdBrandInfo(id, name, link);
        } else {
            throw Util.missingProperty("name", "name", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast happens before the null check, so a null obj falls through to the
        // NullPointerException below.
        ProdBrandInfo prodBrandInfo = (ProdBrandInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (prodBrandInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, prodBrandInfo.id);
            jsonWriter.name("name");
            // name is written through idAdapter, since both values are Strings.
            this.idAdapter.toJson(jsonWriter, prodBrandInfo.name);
            jsonWriter.name("link");
            // The name link is always written, and its value is handed to linkAdapter even when it
            // is null.
            this.linkAdapter.toJson(jsonWriter, prodBrandInfo.link);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 35 is the character count of the label string passed with it.
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(ProdBrandInfo)", "toString(...)");
    }
}
