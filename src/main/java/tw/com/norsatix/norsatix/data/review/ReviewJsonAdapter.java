/*
 * Reads and writes Review objects as JSON with the keys image, reviewer_name,
 * reviewer_portrait_url and reviews. fromJson collects the values in any key order, then requires
 * reviewer_name, reviewer_portrait_url and reviews before calling the Review constructor; image
 * may be absent or null. The reviews array goes through a List<ReviewItem> adapter, so each
 * element is parsed by whatever adapter Moshi supplies for ReviewItem. toJson writes the four keys
 * in a fixed order.
 */
package tw.com.norsatix.norsatix.data.review;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ReviewJsonAdapter extends JsonAdapter<Review> {
    /**
     * Positions 0 to 3 are the indices that selectName returns and that the nested if-chain in
     * fromJson tests.
     */
    public final Options options = Options.of("image", "reviewer_name", "reviewer_portrait_url", "reviews");
    public final JsonAdapter<String> imageAdapter;
    /**
     * Shared by reviewer_name and reviewer_portrait_url, both required strings.
     */
    public final JsonAdapter<String> reviewerNameAdapter;
    public final JsonAdapter<List<ReviewItem>> reviewsAdapter;

    public ReviewJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        Class<String> cls = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.imageAdapter = moshi.adapter(cls, annotations, "image");
        this.reviewerNameAdapter = moshi.adapter(cls, annotations, "reviewerName");
        // Types.newParameterizedType builds the List<ReviewItem> type at runtime, because a class
        // literal cannot carry the element type.
        this.reviewsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReviewItem.class), annotations, "reviews");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Review fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String image = null;
        String reviewerName = null;
        String reviewerPortrait = null;
        List<ReviewItem> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Fetched once here because both index 1 and index 2 read with it.
                    JsonAdapter<String> jsonAdapter = this.reviewerNameAdapter;
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // An empty array is accepted; only a JSON null or an absent key
                                // makes parsing fail.
                                list = (List) this.reviewsAdapter.fromJson(jsonReader);
                                if (list == null) {
                                    throw Util.unexpectedNull("reviews", "reviews", jsonReader);
                                }
                            } else {
                                continue;
                            }
                        } else {
                            reviewerPortrait = (String) jsonAdapter.fromJson(jsonReader);
                            if (reviewerPortrait == null) {
                                throw Util.unexpectedNull("reviewerPortrait", "reviewer_portrait_url", jsonReader);
                            }
                        }
                    } else {
                        reviewerName = (String) jsonAdapter.fromJson(jsonReader);
                        if (reviewerName == null) {
                            throw Util.unexpectedNull("reviewerName", "reviewer_name", jsonReader);
                        }
                    }
                } else {
                    // No null check here: image may be JSON null, and it stays null when the key
                    // is absent.
                    image = (String) this.imageAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown keys are dropped with their values rather than failing the parse.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required keys are checked in the order name, portrait, reviews, and image is never
        // checked, so {"reviews":[]} fails naming reviewerName.
        if (reviewerName == null) {
            throw Util.missingProperty("reviewerName", "reviewer_name", jsonReader);
        } else if (reviewerPortrait == null) {
            throw Util.missingProperty("reviewerPortrait", "reviewer_portrait_url", jsonReader);
        } else if (list != null) {
            return new Review(image, reviewerName, reviewerPortrait, list);
        } else {
            throw Util.missingProperty("reviews", "reviews", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Review review) throws IOException {
        Review value = review;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null Review throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value != null) {
            jsonWriter.beginObject();
            jsonWriter.name("image");
            this.imageAdapter.toJson(jsonWriter, value.image);
            jsonWriter.name("reviewer_name");
            this.reviewerNameAdapter.toJson(jsonWriter, value.reviewerName);
            jsonWriter.name("reviewer_portrait_url");
            // The portrait URL is written with the reviewer-name adapter, since both values are
            // strings.
            this.reviewerNameAdapter.toJson(jsonWriter, value.reviewerPortrait);
            jsonWriter.name("reviews");
            this.reviewsAdapter.toJson(jsonWriter, value.reviews);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 28 is the length of the label GeneratedJsonAdapter(Review).
        return BundleFactory.buildString(28, "GeneratedJsonAdapter(Review)", "toString(...)");
    }
}
