/*
 * Converts QualificationStatus to and from a JSON object holding the single boolean key
 * has_received_age_promotion_coupon. fromJson keeps the value in a boxed Boolean so that null
 * marks an absent key. It skips all other keys and requires the flag once the object is closed.
 * toJson opens the object, names the key and passes the flag and the adapter to
 * ErrorHandler.writeValue.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import mh.ErrorHandler;

import app.kotlin.Intrinsics;

public final class QualificationStatusJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter booleanAdapter;

    public QualificationStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("has_received_age_promotion_coupon");
        // The adapter for the primitive boolean type reads and writes the flag.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasReceivedAgePromotionCoupon");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed so that null means the key has not been seen; a primitive would start at false and
        // make a missing key look like false.
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    bool = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    // A JSON null fails here, which keeps it distinct from a missing key, and a
                    // missing key fails only after endObject.
                    if (bool == null) {
                        throw Util.unexpectedNull("hasReceivedAgePromotionCoupon", "has_received_age_promotion_coupon", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"has_received_age_promotion_coupon":true,"other":1} skips other and returns a
        // status with the flag set to true, while {} throws missingProperty.
        if (bool != null) {
            return new QualificationStatus(bool.booleanValue());
        }
        throw Util.missingProperty("hasReceivedAgePromotionCoupon", "has_received_age_promotion_coupon", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QualificationStatus qualificationStatus = (QualificationStatus) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // Null is refused rather than written; a nullSafe() wrapper is the route for nullable
        // values.
        if (qualificationStatus == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("has_received_age_promotion_coupon");
        ErrorHandler.writeValue(qualificationStatus.hasReceivedAgePromotionCoupon, this.booleanAdapter, jsonWriter);
    }

    @Override
    public final String toString() {
        // 41 is the length of the label and must follow any change to it.
        return BundleFactory.generatedToString(41, "GeneratedJsonAdapter(QualificationStatus)", "toString(...)");
    }
}
