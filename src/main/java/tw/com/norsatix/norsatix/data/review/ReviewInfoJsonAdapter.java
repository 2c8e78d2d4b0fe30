/*
 * Converts ReviewInfo to and from JSON with Moshi, with float, LinkV2 and int child adapters for
 * the keys "avg_rating", "link" and "total_count". fromJson accepts the keys in any order, skips
 * unknown ones, and builds the object only when the rating and count are present and non-null. The
 * link may be missing or null. toJson writes all three keys in a fixed order.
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

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class ReviewInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter countAdapter;
    public final JsonAdapter linkAdapter;

    /**
     * Index 0 is avg_rating, 1 is link and 2 is total_count, matching the branches in fromJson.
     */
    public final Options options = Options.of("avg_rating", "link", "total_count");
    public final JsonAdapter ratingAdapter;

    public ReviewInfoJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        // The primitive float class selects Moshi's float adapter, whose values arrive and leave
        // as boxed Float.
        Class<Float> floatClass = float.class;
        EmptySet annotations = EmptySet.INSTANCE;
        // The property names "rating" and "count" appear in error messages, which differ from the
        // JSON keys.
        ratingAdapter = moshi.adapter(floatClass, annotations, "rating");
        linkAdapter = moshi.adapter(LinkV2.class, annotations, "link");
        countAdapter = moshi.adapter(int.class, annotations, "count");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Boxed locals let the code after the loop tell a missing count or rating from a real
        // value such as 0.
        Integer count = null;
        Float rating = null;
        LinkV2 link = null;

        while (reader.hasNext()) {
            // 0 is avg_rating, 1 is link, 2 is total_count, and -1 is an unknown key whose name
            // and value are skipped.
            int name = reader.selectName(options);
            if (name != 0) {
                if (name != 1) {
                    if (name != 2) {
                        if (name == -1) {
                            reader.skipName();
                            reader.skipValue();
                        }
                    } else {
                        count = (Integer) countAdapter.fromJson(reader);
                        if (count == null) {
                            // An explicit null "total_count" fails at once, and a repeated key
                            // replaces the earlier value.
                            throw Util.unexpectedNull("count", "total_count", reader);
                        }
                    }
                } else {
                    // There is no null check, so a null "link" is stored as null.
                    link = (LinkV2) linkAdapter.fromJson(reader);
                }
            } else {
                rating = (Float) ratingAdapter.fromJson(reader);
                if (rating == null) {
                    throw Util.unexpectedNull("rating", "avg_rating", reader);
                }
            }
        }

        reader.endObject();
        // The rating is checked before the count, so {"total_count":3} fails with avg_rating
        // missing.
        if (rating == null) {
            throw Util.missingProperty("rating", "avg_rating", reader);
        } else {
            // Unboxed only after the null check above, so this cannot throw NullPointerException.
            float ratingValue = (float) rating;
            if (count == null) {
                throw Util.missingProperty("count", "total_count", reader);
            } else {
                // The link is passed as read and may be null.
                return new ReviewInfo(ratingValue, link, count.intValue());
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReviewInfo reviewInfo = (ReviewInfo) value;
        j_2.f("writer", writer);
        // A null ReviewInfo is rejected, and nullSafe() is required to write JSON null.
        if (reviewInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("avg_rating");
            // The primitive rating is boxed so that the generic float adapter can write it.
            Float rating = reviewInfo.rating;
            this.ratingAdapter.toJson(writer, rating);
            writer.name("link");
            this.linkAdapter.toJson(writer, reviewInfo.link);
            writer.name("total_count");
            Integer count = reviewInfo.count;
            // The count is boxed the same way and written under "total_count".
            this.countAdapter.toJson(writer, count);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 32 is the length of the label: 20 characters for "GeneratedJsonAdapter", 10 for
        // "ReviewInfo" and 2 for the parentheses.
        return BundleFactory.adapterName(32, "GeneratedJsonAdapter(ReviewInfo)", "toString(...)");
    }
}
