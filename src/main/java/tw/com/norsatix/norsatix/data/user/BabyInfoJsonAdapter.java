/*
 * Reads and writes BabyInfo as a JSON object with keys id, name, gender, birthday and image_url,
 * all required. Two delegate adapters from Moshi serve the five fields, one for ints and one for
 * strings. fromJson collects each value into a nullable local, skips unknown keys and rejects
 * explicit nulls at once; after endObject it checks for absent keys and builds BabyInfo only when
 * all five were seen. toJson writes the five keys back in the same order.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import common.BundleFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import app.kotlin.j_2;

public final class BabyInfoJsonAdapter extends JsonAdapter {
    /**
     * Index 0 to 4 in this list match the selectName branches in fromJson.
     */
    public final Options options = Options.of("id", "name", "gender", "birthday", "image_url");
    /**
     * Shared by id and gender.
     */
    public final JsonAdapter intAdapter;
    /**
     * Shared by name, birthday and image_url; each result is null-checked in fromJson.
     */
    public final JsonAdapter stringAdapter;

    public BabyInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.intAdapter = moshi.adapter(int.class, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Boxed so that null can mean "not seen yet"; a JSON null is rejected before it can be
        // stored here.
        Integer id = null;
        Integer gender = null;
        String name = null;
        String birthday = null;
        String imageUrl = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    id = (Integer) this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (selectName == 1) {
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (selectName == 2) {
                    gender = (Integer) this.intAdapter.fromJson(reader);
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader);
                    }
                } else if (selectName == 3) {
                    birthday = (String) this.stringAdapter.fromJson(reader);
                    if (birthday == null) {
                        throw Util.unexpectedNull("birthday", "birthday", reader);
                    }
                } else if (selectName == 4) {
                    imageUrl = (String) this.stringAdapter.fromJson(reader);
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image_url", reader);
                    }
                }
            } else {
                // Unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported one at a time in the order id, name, gender, birthday,
        // imageUrl. Example:
        // {"id":3,"name":"A","gender":1,"birthday":"b","image_url":"u","note":"x"} returns
        // BabyInfo(3, "A", 1, "b", "u") with note skipped; if both "name" and "birthday" are
        // missing, the error names only name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader);
        } else {
            int genderValue = gender.intValue();
            if (birthday == null) {
                throw Util.missingProperty("birthday", "birthday", reader);
            } else if (imageUrl != null) {
                return new BabyInfo(id.intValue(), name, genderValue, birthday, imageUrl);
            } else {
                throw Util.missingProperty("imageUrl", "image_url", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        BabyInfo babyInfo = (BabyInfo) value;
        j_2.f("writer", jsonWriter);
        // Rejects null so callers must wrap this adapter with nullSafe to write nullable values.
        if (babyInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // The helper is handed the id, the int adapter and the next key "name", and the following
        // line writes babyInfo.name, so the two calls stay paired.
        BundleFactory.writeAndName(babyInfo.id, this.intAdapter, jsonWriter, "name");
        this.stringAdapter.toJson(jsonWriter, babyInfo.name);
        jsonWriter.name("gender");
        // Same pairing: gender goes through intAdapter, and the key "birthday" precedes the
        // birthday string written on the next line.
        BundleFactory.writeAndName(babyInfo.gender, this.intAdapter, jsonWriter, "birthday");
        this.stringAdapter.toJson(jsonWriter, babyInfo.birthday);
        jsonWriter.name("image_url");
        this.stringAdapter.toJson(jsonWriter, babyInfo.imageUrl);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 30 equals the label length: 21 for "GeneratedJsonAdapter(" plus 8 for "BabyInfo" plus 1
        // for ")".
        return BundleFactory.buildString(30, "GeneratedJsonAdapter(BabyInfo)", "toString(...)");
    }
}
