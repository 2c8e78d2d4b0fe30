/*
 * Converts NamedNullableLink to and from a JSON object with "name" and "link" keys. Unlike
 * NamedLinkJsonAdapter, only the name is required. A missing link key leaves the link null, and
 * whatever the link adapter returns is stored with no null check. Unknown keys are skipped.
 * Writing emits both keys and passes a null link straight to the link adapter.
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

public final class NamedNullableLinkJsonAdapter extends JsonAdapter {
    public final JsonAdapter linkAdapter;
    public final JsonAdapter nameAdapter;
    /**
     * Index 0 from selectName is name and index 1 is link.
     */
    public final Options options = Options.of("name", "link");

    public NamedNullableLinkJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.nameAdapter = moshi.adapter(String.class, t_2.p, "name");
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
                } else if (index == 1) {
                    // There is no null check here because the link is optional; a repeated link
                    // key keeps the last value.
                    linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only name decides success; linkV2 stays null if its key never appeared.
        if (name != null) {
            return new NamedNullableLink(name, linkV2);
        }
        throw Util.missingProperty("name", "name", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        NamedNullableLink namedNullableLink = (NamedNullableLink) value;
        j_2.f("writer", jsonWriter);
        if (namedNullableLink != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, namedNullableLink.name);
            jsonWriter.name("link");
            // A null link goes to linkAdapter unchanged, so that adapter decides how it is
            // written.
            this.linkAdapter.toJson(jsonWriter, namedNullableLink.link);
            jsonWriter.endObject();
            return;
        }
        // Only the whole value must be non-null; a null link inside it is allowed.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return BundleFactory.generatedToString(39, "GeneratedJsonAdapter(NamedNullableLink)", "toString(...)");
    }
}
