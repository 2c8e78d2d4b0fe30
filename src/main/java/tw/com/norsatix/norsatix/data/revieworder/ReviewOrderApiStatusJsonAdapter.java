/*
 * Converts between a JSON object and ReviewOrderApiStatus, whose single required field is the
 * integer under "coupon". fromJson scans the object's keys, keeps the last "coupon" value, skips
 * every other key and then builds the status. toJson writes the object back with that one key.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class ReviewOrderApiStatusJsonAdapter extends JsonAdapter {

    /**
     * selectName maps "coupon" to index 0 and gives -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("coupon");

    public final JsonAdapter couponAdapter;

    public ReviewOrderApiStatusJsonAdapter(Moshi moshi) {
        super();
        // Adapter for primitive int, used both to read and to write the coupon value.
        this.couponAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "coupon");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            int indexOfKeyUnsafe = reader.selectName(this.options);
            if (indexOfKeyUnsafe != -1) {
                if (indexOfKeyUnsafe == 0) {
                    num = (Integer) this.couponAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("coupon", "coupon", reader);
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown keys are consumed, name and value, so the loop can move on; for example,
                // {"coupon":3,"note":"x"} still yields coupon 3.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object must have held "coupon", so {} ends here with a missing-property error.
        if (num != null) {
            return new ReviewOrderApiStatus(num.intValue());
        }
        throw Util.missingProperty("coupon", "coupon", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ReviewOrderApiStatus reviewOrderApiStatus = (ReviewOrderApiStatus) obj;
        if (reviewOrderApiStatus == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("coupon");
        this.couponAdapter.toJson(writer, Integer.valueOf(reviewOrderApiStatus.coupon));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(42, "GeneratedJsonAdapter(ReviewOrderApiStatus)", "toString(...)");
    }
}
