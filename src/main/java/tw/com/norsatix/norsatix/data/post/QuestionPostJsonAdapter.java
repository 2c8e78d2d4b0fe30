/*
 * Converts QuestionPost to and from a JSON object whose keys item_id, is_liked and like_count are
 * all required. fromJson reads each key through its own String, boolean or int adapter into a
 * boxed local, where null means the key has not been seen. It then rejects any missing key,
 * unboxes the values and builds the post. toJson writes the three keys in the same order.
 */
package tw.com.norsatix.norsatix.data.post;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import util.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class QuestionPostJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter itemIdAdapter;
    public final JsonAdapter likedAdapter;
    public final JsonAdapter likeCountAdapter;

    public QuestionPostJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);

        this.options = Options.of("item_id", "is_liked", "like_count");

        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.itemIdAdapter = moshi.adapter(String.class, noAnnotations, "itemId");
        this.likedAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "liked");
        this.likeCountAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "likeCount");
    }

    @Override
    public QuestionPost fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);

        reader.beginObject();
        // The boxed locals start at null so that each required key's absence can be detected after
        // the loop.
        String itemId = null;
        Boolean liked = null;
        Integer likeCount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognized keys are skipped along with their values; for
                // {"item_id":"q1","is_liked":true,"like_count":3,"extra":0} the extra key is
                // dropped and the result is QuestionPost("q1", true, 3).
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    itemId = (String) this.itemIdAdapter.fromJson(reader);
                    if (itemId == null)
                        throw Util.unexpectedNull("itemId",
                                "item_id", reader
                        );
                    break;
                case 1:
                    liked = (Boolean) this.likedAdapter.fromJson(reader);
                    if (liked == null)
                        throw Util.unexpectedNull("liked",
                                "is_liked", reader
                        );
                    break;
                case 2:
                    likeCount = (Integer) this.likeCountAdapter.fromJson(reader);
                    if (likeCount == null)
                        throw Util.unexpectedNull("likeCount",
                                "like_count", reader
                        );
                    break;
            }
        }
        reader.endObject();

        // Missing keys are checked in the order item_id, is_liked, like_count, so only the first
        // absent one is reported; an object holding only item_id fails on is_liked.
        if (itemId == null) {
            throw Util.missingProperty("itemId",
                    "item_id", reader
            );
        } else if (liked == null) {
            throw Util.missingProperty("liked",
                    "is_liked", reader
            );
        } else {
            // Unboxing happens only after the null checks above, so it cannot throw a
            // NullPointerException.
            final boolean likedValue = liked;

            if (likeCount == null) {
                throw Util.missingProperty("likeCount",
                        "like_count", reader
                );
            } else {
                final int likeCountValue = likeCount;

                return new QuestionPost(
                        itemId,
                        likedValue,
                        likeCountValue
                );
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        QuestionPost value = (QuestionPost) object;
        Intrinsics.f("writer", writer);

        if (value == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("item_id");
        this.itemIdAdapter.toJson(writer, value.itemId);
        writer.name("is_liked");
        // No name("like_count") call follows, so that key is handed to this helper along with the
        // liked value, and the next line writes the count under it.
        BundleFactory.writeBooleanAndName(value.liked, this.likedAdapter, writer, "like_count");
        this.likeCountAdapter.toJson(writer, value.likeCount);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(34, "GeneratedJsonAdapter(QuestionPost)", "toString(...)");
    }
}
