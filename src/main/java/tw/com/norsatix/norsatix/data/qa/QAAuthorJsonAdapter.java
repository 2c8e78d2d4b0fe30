/*
 * Converts between JSON objects and QAAuthor values for Moshi. The constructor builds a key table
 * and two delegate adapters: one String adapter shared by the four text fields, and one list
 * adapter for babies. fromJson and toJson both reuse these adapters. Reading collects each field
 * into a local variable, then checks that all five arrived before it builds the author. Writing
 * emits the same five keys in a fixed order, and no field may be absent or JSON null.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import generated.BundleFactory;

import java.util.List;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class QAAuthorJsonAdapter extends JsonAdapter {
    /**
     * Key table in selectName order: 0 id, 1 nickname, 2 parental_title, 3 avatar_url, 4 babies.
     * Reordering it changes which branch in fromJson handles each key.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter babiesAdapter;

    public QAAuthorJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("id", "nickname", "parental_title", "avatar_url", "babies");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.babiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, QAAuthorBaby.class), noAnnotations, "babies");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String id = null;
        String nickname = null;
        String parentalTitle = null;
        String avatarUrl = null;
        List babies = null;
        // Keys may arrive in any order, and a key seen twice overwrites the earlier local, so the
        // last value wins.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 means the key is not in the table. Both the name and its whole value, even a
            // nested object, are skipped, so extra fields are ignored.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                // Indexes 0 to 3 are all strings and share this adapter. A JSON null for any of
                // them throws unexpectedNull at once, naming both the property and its JSON key.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    babies = (List) this.babiesAdapter.fromJson(jsonReader);
                                    if (babies == null) {
                                        throw Util.unexpectedNull("babies", "babies", jsonReader);
                                    }
                                }
                            } else if ((avatarUrl = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                                throw Util.unexpectedNull("avatarUrl", "avatar_url", jsonReader);
                            }
                        } else if ((parentalTitle = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("parentalTitle", "parental_title", jsonReader);
                        }
                    } else if ((nickname = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("nickname", "nickname", jsonReader);
                    }
                } else if ((id = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Any local still null here was absent from the input. The checks run in field order, so
        // if both id and nickname are missing, the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", jsonReader);
        }
        if (parentalTitle == null) {
            throw Util.missingProperty("parentalTitle", "parental_title", jsonReader);
        }
        if (avatarUrl == null) {
            throw Util.missingProperty("avatarUrl", "avatar_url", jsonReader);
        }
        // An empty babies array passes, because only a missing or null value is rejected.
        if (babies != null) {
            return new QAAuthor(id, nickname, parentalTitle, avatarUrl, babies);
        }
        throw Util.missingProperty("babies", "babies", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAAuthor author = (QAAuthor) obj;
        Intrinsics.f("writer", jsonWriter);
        // A null author is refused here instead of being written as JSON null.
        if (author == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        JsonAdapter jsonAdapter = this.stringAdapter;
        // The authorId field is written under the key id, the same key whose value fromJson passes
        // as QAAuthor's first constructor argument.
        jsonAdapter.toJson(jsonWriter, author.authorId);
        jsonWriter.name("nickname");
        jsonAdapter.toJson(jsonWriter, author.nickname);
        jsonWriter.name("parental_title");
        jsonAdapter.toJson(jsonWriter, author.parentalTitle);
        jsonWriter.name("avatar_url");
        jsonAdapter.toJson(jsonWriter, author.avatarUrl);
        jsonWriter.name("babies");
        this.babiesAdapter.toJson(jsonWriter, author.babies);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(30, "GeneratedJsonAdapter(QAAuthor)", "toString(...)");
    }
}
