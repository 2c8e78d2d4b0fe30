/*
 * Reads and writes CurationExpert with Moshi using two String delegates, one for avatar and one
 * shared by name and introduction. fromJson matches keys against a three-entry options list and
 * rejects an explicit null for name or introduction at once. After the object ends it requires
 * both to have appeared, while avatar may be absent or null. toJson writes avatar, name and
 * introduction in that order.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class CurationExpertJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("avatar", "name", "introduction");
    public final JsonAdapter avatarAdapter;
    public final JsonAdapter stringAdapter;

    public CurationExpertJsonAdapter(
            Moshi moshi) {
        j_2.f("moshi", moshi);
        Class<String> type = String.class;
        // Both delegates come from the same Moshi instance for String with no annotations; only
        // the field name passed in differs.
        this.avatarAdapter = moshi.adapter(type, EmptySet.INSTANCE, "avatar");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String avatar = null;
        String name = null;
        String introduction = null;
        while (reader.hasNext()) {
            // The nested ifs dispatch on the index from selectName: 0 is avatar, 1 is name, 2 is
            // introduction, and -1 is an unknown key whose value is skipped.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            introduction = (String) this.stringAdapter.fromJson(reader);
                            if (introduction == null) {
                                throw Util.unexpectedNull("introduction", "introduction", reader);
                            }
                        }
                    } else {
                        name = (String) this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    // avatar has no null check, so "avatar": null leaves it null.
                    avatar = (String) this.avatarAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // name is checked before introduction, so an empty object {} reports the missing name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (introduction != null) {
            return new CurationExpert(avatar, name, introduction);
        } else {
            throw Util.missingProperty("introduction", "introduction", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CurationExpert curationExpert = (CurationExpert) obj;
        j_2.f("writer", writer);
        if (curationExpert != null) {
            writer.beginObject();
            // Every branch writes avatar under its key, including when the field is null.
            writer.name("avatar");
            this.avatarAdapter.toJson(writer, curationExpert.avatar);
            writer.name("name");
            this.stringAdapter.toJson(writer, curationExpert.name);
            writer.name("introduction");
            this.stringAdapter.toJson(writer, curationExpert.introduction);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return BundleFactory.buildString(36, "GeneratedJsonAdapter(CurationExpert)", "toString(...)");
    }
}
