/*
 * Converts between JSON and ReviewOrderItemApiStatus. fromJson walks the object's keys, reads
 * "coupon_valid" and "got_coupon" through one shared boolean adapter and skips anything else. It
 * requires both keys with non-null values before building the status. toJson writes the first key
 * name itself and hands the two flags to helper calls.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import handlers.ErrorHandler;

import helpers.BundleFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ReviewOrderItemApiStatusJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter booleanAdapter;

    public ReviewOrderItemApiStatusJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is "coupon_valid" and index 1 is "got_coupon"; other keys give -1.
        this.options = JsonReader.Options.of("coupon_valid", "got_coupon");
        Set<? extends Annotation> set = EmptySet.INSTANCE;
        // One primitive-boolean adapter serves both flags, for reading and for writing.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, set, "isCouponValid");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean bool = null;
        Boolean bool2 = null;
        while (reader.hasNext()) {
            int indexOfKeyUnsafe = reader.selectName(this.options);
            if (indexOfKeyUnsafe != -1) {
                if (indexOfKeyUnsafe == 0) {
                    // If a key repeats, the later value overwrites the earlier one.
                    bool = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("isCouponValid", "coupon_valid", reader);
                    }
                } else if (indexOfKeyUnsafe == 1) {
                    bool2 = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (bool2 == null) {
                        throw Util.unexpectedNull("isCanGetCouponAfterReviewOrder", "got_coupon", reader);
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown keys are skipped whole, so
                // {"coupon_valid":true,"got_coupon":false,"extra":1} still yields (true, false).
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in a fixed order: with neither key present, the error names
        // "coupon_valid".
        if (bool == null) {
            throw Util.missingProperty("isCouponValid", "coupon_valid", reader);
        }
        boolean booleanValue = bool.booleanValue();
        if (bool2 != null) {
            return new ReviewOrderItemApiStatus(booleanValue, bool2.booleanValue());
        }
        throw Util.missingProperty("isCanGetCouponAfterReviewOrder", "got_coupon", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ReviewOrderItemApiStatus reviewOrderItemApiStatus = (ReviewOrderItemApiStatus) obj;
        if (reviewOrderItemApiStatus == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("coupon_valid");
        // Receives the first flag together with the shared adapter, the writer and the second key
        // name, "got_coupon".
        BundleFactory.jsonNamedBoolean(reviewOrderItemApiStatus.isCouponValid, this.booleanAdapter, writer, "got_coupon");
        ErrorHandler.toJsonValue(reviewOrderItemApiStatus.isCanGetCouponAfterReviewOrder, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(46, "GeneratedJsonAdapter(ReviewOrderItemApiStatus)", "toString(...)");
    }
}
