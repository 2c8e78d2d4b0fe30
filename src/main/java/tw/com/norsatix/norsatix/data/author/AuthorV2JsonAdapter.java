/*
 * Reads and writes AuthorV2 as a JSON object with the keys name and avatar_image, both required
 * and non-null. fromJson matches each key against the options table, keeps the last value seen for
 * each key and skips unknown keys. Only after the closing brace does it check that both values
 * arrived. toJson writes both keys in table order whenever it is given a non-null author.
 */
package tw.com.norsatix.norsatix.data.author;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AuthorV2JsonAdapter extends JsonAdapter<AuthorV2> {

    /**
     * Positions in this table are the indexes selectName returns: 0 for name, 1 for avatar_image,
     * and -1 for anything else.
     */
    public final Options options = Options.of("name", "avatar_image");

    public final JsonAdapter<String> stringAdapter;

    public AuthorV2JsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public AuthorV2 fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        String avatarUrl = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are consumed, name and value both, so the loop stays aligned on the
            // next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // A key present with JSON null fails here with unexpectedNull, while a key that
                // never appears is caught after the loop with missingProperty; a repeated key
                // simply overwrites the earlier value.
                if (index == 1 && (avatarUrl = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("avatarUrl", "avatar_image", reader);
                }
            } else {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            }
        }
        reader.endObject();
        // name is checked before avatarUrl, so an object lacking both reports name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (avatarUrl != null) {
            return new AuthorV2(name, avatarUrl);
        }
        throw Util.missingProperty("avatarUrl", "avatar_image", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, AuthorV2 authorV2) throws IOException {
        if (authorV2 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, authorV2.name);
        jsonWriter.name("avatar_image");
        this.stringAdapter.toJson(jsonWriter, authorV2.avatarUrl);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AuthorV2)";
    }
}
