/*
 * Converts ModifiedSubscribeInfo to and from JSON using only the keys id and type, and both are
 * required strings. fromJson matches keys against those two options, skips the rest and builds the
 * object once both are present. toJson reads the values back through getId and getType. Only these
 * two values take part in the JSON form, so a third constructor value does not survive a write
 * followed by a read.
 */
package tw.com.norsatix.norsatix.data.user;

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

public final class ModifiedSubscribeInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ModifiedSubscribeInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Index 0 is id and index 1 is type, and the branches below depend on this order.
        this.options = Options.of("id", "type");
        // One String adapter serves both keys.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                // Example: {"type":"t","id":"i","extra":[1]} sets str2 first, then str, skips
                // extra, and yields an object with id i and type t.
                if (selectName != 0) {
                    if (selectName == 1) {
                        str2 = (String) jsonAdapter.fromJson(jsonReader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                    }
                } else {
                    str = (String) jsonAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // id is checked before type, so input that lacks both keys reports id.
        if (str == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (str2 != null) {
            // The third constructor parameter gets its default value, null
            return new ModifiedSubscribeInfo(str, str2, null);
        }
        throw Util.missingProperty("type", "type", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ModifiedSubscribeInfo modifiedSubscribeInfo = (ModifiedSubscribeInfo) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (modifiedSubscribeInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The output holds exactly two keys, in the order id, type.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        String str = modifiedSubscribeInfo.getId();
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, str);
        jsonWriter.name("type");
        jsonAdapter.toJson(jsonWriter, modifiedSubscribeInfo.getType());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 43 is the length of the label and must change with it.
        return BundleFactory.generatedToString(43, "GeneratedJsonAdapter(ModifiedSubscribeInfo)", "toString(...)");
    }
}
