/*
 * Converts ReviewsAuthor to and from a JSON object with the keys name and avatar_url, both
 * required strings. fromJson accepts the keys in either order and skips unknown ones. It throws if
 * either value is null or missing. toJson writes name first, then avatar_url. A single String
 * adapter from Moshi serves both fields.
 */
package tw.com.norsatix.norsatix.data.review;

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

public final class ReviewsAuthorJsonAdapter extends JsonAdapter<ReviewsAuthor> {
    public final Options options;
    public final JsonAdapter<String> nameAdapter;

    public ReviewsAuthorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Index 0 is name and index 1 is avatar_url, which fromJson branches on.
        this.options = Options.of("name", "avatar_url");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ReviewsAuthor fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String name = null;
        String avatarUrl = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The same adapter reads both keys.
                JsonAdapter<String> jsonAdapter = this.nameAdapter;
                if (index != 0) {
                    if (index == 1) {
                        avatarUrl = (String) jsonAdapter.fromJson(jsonReader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarUrl", "avatar_url", jsonReader);
                        }
                    }
                } else {
                    // A JSON null for name fails at once with unexpectedNull, naming the key.
                    name = (String) jsonAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // name is checked first, so an empty object {} fails naming name rather than avatarUrl.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (avatarUrl != null) {
            return new ReviewsAuthor(name, avatarUrl);
        } else {
            throw Util.missingProperty("avatarUrl", "avatar_url", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, ReviewsAuthor reviewsAuthor) throws IOException {
        ReviewsAuthor author = reviewsAuthor;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null author throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (author != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, author.name);
            jsonWriter.name("avatar_url");
            this.nameAdapter.toJson(jsonWriter, author.avatarUrl);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 35 is the length of the label GeneratedJsonAdapter(ReviewsAuthor).
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(ReviewsAuthor)", "toString(...)");
    }
}
