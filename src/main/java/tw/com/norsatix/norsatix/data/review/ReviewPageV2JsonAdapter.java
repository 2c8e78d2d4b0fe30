/*
 * Converts ReviewPageV2 to and from JSON with the keys comments, next_page, avg_rating and
 * total_count. fromJson reads the keys in any order into boxed holders and skips unknown ones. It
 * builds the page only once all four values have arrived non-null. toJson writes the keys in the
 * same fixed order. Comment elements go through the Moshi adapter for ReviewComment, and both int
 * fields share one Integer adapter.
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

public final class ReviewPageV2JsonAdapter extends JsonAdapter<ReviewPageV2> {
    /**
     * Positions 0 to 3 are the indices that the nested if-chain in fromJson tests.
     */
    public final Options options = Options.of("comments", "next_page", "avg_rating", "total_count");
    public final JsonAdapter<List<ReviewComment>> commentListAdapter;
    /**
     * Also reads and writes total_count, since there is no separate adapter for it.
     */
    public final JsonAdapter<Integer> nextPageAdapter;
    public final JsonAdapter<Float> avgRatingAdapter;

    public ReviewPageV2JsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // The List<ReviewComment> type is built at runtime, because a class literal cannot express
        // the element type.
        this.commentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReviewComment.class), EmptySet.INSTANCE, "commentList");
        Class cls = Integer.TYPE;
        EmptySet annotations = EmptySet.INSTANCE;
        this.nextPageAdapter = moshi.adapter(cls, annotations, "nextPage");
        this.avgRatingAdapter = moshi.adapter(Float.TYPE, annotations, "avgRating");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ReviewPageV2 fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        List<ReviewComment> list = null;
        Integer nextPage = null;
        Float f = null;
        Integer totalCount = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Taken once, because index 1 and index 3 both read ints with it.
                    JsonAdapter<Integer> jsonAdapter = this.nextPageAdapter;
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                totalCount = (Integer) jsonAdapter.fromJson(jsonReader);
                                if (totalCount == null) {
                                    throw Util.unexpectedNull("totalCount", "total_count", jsonReader);
                                }
                            } else {
                                continue;
                            }
                        } else {
                            f = (Float) this.avgRatingAdapter.fromJson(jsonReader);
                            if (f == null) {
                                throw Util.unexpectedNull("avgRating", "avg_rating", jsonReader);
                            }
                        }
                    } else {
                        nextPage = (Integer) jsonAdapter.fromJson(jsonReader);
                        if (nextPage == null) {
                            throw Util.unexpectedNull("nextPage", "next_page", jsonReader);
                        }
                    }
                } else {
                    // An empty comments array is accepted; only null or a missing key fail.
                    list = (List) this.commentListAdapter.fromJson(jsonReader);
                    if (list == null) {
                        throw Util.unexpectedNull("commentList", "comments", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks follow constructor order, so when comments and total_count are both absent,
        // the error names commentList.
        if (list == null) {
            throw Util.missingProperty("commentList", "comments", jsonReader);
        } else if (nextPage == null) {
            throw Util.missingProperty("nextPage", "next_page", jsonReader);
        } else {
            // nextPage is unboxed only after its own check, and a missing avg_rating or
            // total_count is still reported after this.
            int intValue = nextPage.intValue();
            if (f == null) {
                throw Util.missingProperty("avgRating", "avg_rating", jsonReader);
            }
            float floatValue = f.floatValue();
            if (totalCount != null) {
                return new ReviewPageV2(list, intValue, floatValue, totalCount.intValue());
            }
            throw Util.missingProperty("totalCount", "total_count", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, ReviewPageV2 reviewPageV2) throws IOException {
        ReviewPageV2 page = reviewPageV2;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null page throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // null output.
        if (page != null) {
            jsonWriter.beginObject();
            jsonWriter.name("comments");
            this.commentListAdapter.toJson(jsonWriter, page.commentList);
            jsonWriter.name("next_page");
            // No name call comes before the average. The helper is therefore handed the next key,
            // avg_rating, along with the next_page value and its adapter, and the following rating
            // write depends on that key already being written.
            BundleFactory.writeIntThenName(page.nextPage, this.nextPageAdapter, jsonWriter, "avg_rating");
            this.avgRatingAdapter.toJson(jsonWriter, Float.valueOf(page.avgRating));
            jsonWriter.name("total_count");
            // totalCount is boxed so the shared Integer adapter can write it.
            this.nextPageAdapter.toJson(jsonWriter, Integer.valueOf(page.totalCount));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 34 is the length of the label GeneratedJsonAdapter(ReviewPageV2).
        return BundleFactory.buildString(34, "GeneratedJsonAdapter(ReviewPageV2)", "toString(...)");
    }
}
