/*
 * Converts ReviewPage to and from JSON with the keys review_amount, review_avg_rating and review.
 * fromJson accepts the keys in any order and skips unknown ones. It fails if any of the three
 * values is null or absent. The review array is parsed as a List<Review>, with each element going
 * through the Moshi adapter for Review. toJson writes the three keys in the same fixed order.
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

public final class ReviewPageJsonAdapter extends JsonAdapter<ReviewPage> {
    public final Options options = Options.of("review_amount", "review_avg_rating", "review");
    public final JsonAdapter<Integer> amountAdapter;
    public final JsonAdapter<Float> ratingAdapter;
    public final JsonAdapter<List<Review>> reviewAdapter;

    public ReviewPageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Integer.TYPE is the primitive int class, but the adapter still returns boxed Integer
        // values, so fromJson can use null to mean not seen yet.
        Class cls = Integer.TYPE;
        EmptySet annotations = EmptySet.INSTANCE;
        this.amountAdapter = moshi.adapter(cls, annotations, "amount");
        this.ratingAdapter = moshi.adapter(Float.TYPE, annotations, "rating");
        this.reviewAdapter = moshi.adapter(Types.newParameterizedType(List.class, Review.class), annotations, "review");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ReviewPage fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        Integer num = null;
        Float f = null;
        List<Review> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Index 0 is review_amount, 1 is review_avg_rating and 2 is review, following the
                // order in options.
                if (index == 0) {
                    num = (Integer) this.amountAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("amount", "review_amount", jsonReader);
                    }
                } else if (index != 1) {
                    if (index == 2) {
                        list = (List) this.reviewAdapter.fromJson(jsonReader);
                        // An empty review array passes; only an explicit null fails here.
                        if (list == null) {
                            throw Util.unexpectedNull("review", "review", jsonReader);
                        }
                    }
                } else {
                    f = (Float) this.ratingAdapter.fromJson(jsonReader);
                    if (f == null) {
                        throw Util.unexpectedNull("rating", "review_avg_rating", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Each value is unboxed right after its own presence check, so a missing amount fails
        // before rating or review are examined.
        if (num == null) {
            throw Util.missingProperty("amount", "review_amount", jsonReader);
        }
        int intValue = num.intValue();
        if (f == null) {
            throw Util.missingProperty("rating", "review_avg_rating", jsonReader);
        }
        float floatValue = f.floatValue();
        if (list != null) {
            return new ReviewPage(intValue, floatValue, list);
        }
        throw Util.missingProperty("review", "review", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, ReviewPage reviewPage) throws IOException {
        ReviewPage page = reviewPage;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null page throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // nullable output.
        if (page != null) {
            jsonWriter.beginObject();
            jsonWriter.name("review_amount");
            // No name call comes before the rating value. The helper is therefore handed the next
            // key, review_avg_rating, along with the amount and its adapter, and the rating write
            // that follows depends on that key already being in place.
            BundleFactory.writeIntThenName(page.amount, this.amountAdapter, jsonWriter, "review_avg_rating");
            this.ratingAdapter.toJson(jsonWriter, Float.valueOf(page.rating));
            jsonWriter.name("review");
            this.reviewAdapter.toJson(jsonWriter, page.review);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 32 is the length of the label GeneratedJsonAdapter(ReviewPage).
        return BundleFactory.buildString(32, "GeneratedJsonAdapter(ReviewPage)", "toString(...)");
    }
}
