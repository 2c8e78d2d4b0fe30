/*
 * Reads and writes NamedLink as a JSON object with a string "name" and a nested "link" object, and
 * hands the nested part to the adapter Moshi supplies for LinkV2. Fields may arrive in any order,
 * and unknown keys are skipped. Both fields must be present and non-null, or reading fails.
 * Writing emits name and then link, and it rejects a null value.
 */
package tw.com.norsatix.norsatix.data.linkinfo;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import app.kotlin.j_2;

public final class NamedLinkJsonAdapter extends JsonAdapter {
    public final JsonAdapter linkAdapter;
    public final JsonAdapter nameAdapter;
    /**
     * Index 0 from selectName is name and index 1 is link.
     */
    public final Options options = Options.of("name", "link");

    public NamedLinkJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.nameAdapter = moshi.adapter(String.class, t_2.p, "name");
        // The nested link is parsed by the adapter Moshi returns for LinkV2, so that adapter's own
        // path and url checks apply inside this object.
        this.linkAdapter = moshi.adapter(LinkV2.class, t_2.p, "link");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        String name = null;
        LinkV2 linkV2 = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    name = (String) this.nameAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (index == 1 && (linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("link", "link", jsonReader);
                }
            } else {
                // Skipping both the name and its value keeps the reader aligned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in field order, so an object that lacks both fields reports name.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (linkV2 != null) {
            return new NamedLink(name, linkV2);
        }
        throw Util.missingProperty("link", "link", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        NamedLink namedLink = (NamedLink) value;
        j_2.f("writer", jsonWriter);
        if (namedLink != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, namedLink.name);
            jsonWriter.name("link");
            this.linkAdapter.toJson(jsonWriter, namedLink.link);
            jsonWriter.endObject();
            return;
        }
        // Null input is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return BundleFactory.generatedToString(31, "GeneratedJsonAdapter(NamedLink)", "toString(...)");
    }
}
