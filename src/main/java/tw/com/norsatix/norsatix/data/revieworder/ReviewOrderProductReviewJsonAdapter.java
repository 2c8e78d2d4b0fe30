/*
 * Converts between JSON and ReviewOrderProductReview. fromJson reads "rating", "image" and
 * "comment" through one string adapter and skips other keys. It builds the review without
 * requiring any key, so absent or null values stay null. toJson passes all three values to the
 * writer under their keys.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class ReviewOrderProductReviewJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public ReviewOrderProductReviewJsonAdapter(Moshi moshi) {
        super();
        // Indices are 0 rating, 1 image and 2 comment; any other key gives -1.
        this.options = JsonReader.Options.of("rating", "image", "comment");
        // One string adapter serves all three keys, for reading and for writing.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rating");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            int indexOfKeyUnsafe = reader.selectName(this.options);
            if (indexOfKeyUnsafe != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (indexOfKeyUnsafe != 0) {
                    if (indexOfKeyUnsafe != 1) {
                        if (indexOfKeyUnsafe != 2) {
                            continue;
                        } else {
                            str3 = (String) jsonAdapter.fromJson(reader);
                        }
                    } else {
                        str2 = (String) jsonAdapter.fromJson(reader);
                    }
                } else {
                    // Null is accepted here and for the other two keys, and a repeated key keeps
                    // its last value.
                    str = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are skipped so parsing can continue.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Never fails for a missing key: {} yields a review with all three fields null, and
        // {"rating":"5"} yields one with only rating set.
        return new ReviewOrderProductReview(str, str2, str3);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ReviewOrderProductReview reviewOrderProductReview = (ReviewOrderProductReview) obj;
        if (reviewOrderProductReview == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("rating");
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, reviewOrderProductReview.rating);
        writer.name("image");
        jsonAdapter.toJson(writer, reviewOrderProductReview.image);
        writer.name("comment");
        jsonAdapter.toJson(writer, reviewOrderProductReview.comment);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(46, "GeneratedJsonAdapter(ReviewOrderProductReview)", "toString(...)");
    }
}
