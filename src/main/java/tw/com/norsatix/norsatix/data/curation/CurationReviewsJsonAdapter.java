/*
 * Converts CurationReviews to and from JSON through Moshi, with separate adapters for the float
 * rating, the two optional strings, the int count and the comment list. Decoding collects boxed
 * values, so an absent key stays null and can be told apart from 0. After the object closes, the
 * rating, count and comments are each required, and only then are the boxes unwrapped into the
 * constructor's primitives. Encoding writes the five keys in the order of the options table.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.collections.EmptySet;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class CurationReviewsJsonAdapter extends JsonAdapter {
    /**
     * selectName returns these positions, 0 for avg_rating up to 4 for data, and the nested checks
     * in fromJson follow the same numbering.
     */
    public final Options options = Options.of("avg_rating", "show_more_path", "show_more_url", "total_count", "data");
    public final JsonAdapter floatAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter listOfCurationCommentAdapter;
    
    public CurationReviewsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The primitive float class is requested, but the adapter still hands back a boxed Float
        // that fromJson casts.
        Class<Float> floatClass = float.class;
        EmptySet annotations = EmptySet.INSTANCE;
        floatAdapter = moshi.adapter(floatClass, annotations, "rating");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "showMorePath");
        intAdapter = moshi.adapter(int.class, annotations, "totalCount");
        // Builds the List<CurationComment> adapter, so each element of data is decoded as a
        // CurationComment.
        listOfCurationCommentAdapter = moshi.adapter(Types.newParameterizedType(List.class, CurationComment.class), annotations, "comments");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These are boxed so that null means the key has not been seen yet. A primitive would
        // default to 0 and hide a missing avg_rating or total_count.
        Float rating = null;
        Integer totalCount = null;
        String showMorePath = null;
        String showMoreUrl = null;
        List comments = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    // One adapter is shared by show_more_path and show_more_url, and both keep a
                    // JSON null as null.
                    JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                }
                                // The JSON key data fills the comments field. A JSON null array is
                                // rejected at once, while an empty array is accepted.
                                comments = (List) listOfCurationCommentAdapter.fromJson(reader);
                                if (comments == null) {
                                    throw Util.unexpectedNull("comments", "data", reader);
                                }
                                continue;
                            }
                            // An explicit null count fails here, before it could be unboxed later.
                            totalCount = (Integer) intAdapter.fromJson(reader);
                            if (totalCount == null) {
                                throw Util.unexpectedNull("totalCount", "total_count", reader);
                            }
                            continue;
                        }
                        showMoreUrl = (String) nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    showMorePath = (String) nullableStringAdapter.fromJson(reader);
                    continue;
                }
                // Index 0 is the rating, and a null result is rejected before it can reach the
                // float unboxing below.
                rating = (Float) floatAdapter.fromJson(reader);
                if (rating == null) {
                    throw Util.unexpectedNull("rating", "avg_rating", reader);
                }
                continue;
            }
            // An unknown key is skipped together with its value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The required keys are checked in the order rating, count, comments, so an empty object
        // {} fails on avg_rating.
        if (rating == null) {
            throw Util.missingProperty("rating", "avg_rating", reader);
        }
        // Unboxing comes only after the null check above. Swapping the two steps would throw
        // NullPointerException instead of the missing-property error.
        float ratingValue = rating;
        if (totalCount == null) {
            throw Util.missingProperty("totalCount", "total_count", reader);
        }
        int totalCountValue = totalCount;
        if (comments == null) {
            throw Util.missingProperty("comments", "data", reader);
        }
        return new CurationReviews(ratingValue, showMorePath, showMoreUrl, totalCountValue, comments);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CurationReviews reviews = (CurationReviews) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused with the nullSafe() hint rather than written as JSON null.
        if (reviews == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("avg_rating");
        // The primitive rating is boxed so it can pass through the untyped adapter.
        Float rating = reviews.rating;
        floatAdapter.toJson(writer, rating);
        writer.name("show_more_path");
        String showMorePath = reviews.showMorePath;
        JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
        nullableStringAdapter.toJson(writer, showMorePath);
        writer.name("show_more_url");
        nullableStringAdapter.toJson(writer, reviews.showMoreUrl);
        writer.name("total_count");
        // writes the total count, then the name of the next field
        BundleFactory.writeIntAndName(reviews.totalCount, intAdapter, writer, "data");
        // The comments list is written under the data key named in the previous step.
        listOfCurationCommentAdapter.toJson(writer, reviews.comments);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        // The 37 equals the character length of the label text.
        return BundleFactory.sizedString(37, "GeneratedJsonAdapter(CurationReviews)", "toString(...)");
    }
}
