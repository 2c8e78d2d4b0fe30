package tw.com.norsatix.norsatix.data.user;

import options.PaymentTrackingRequest;

import app.kotlin.Intrinsics;

import json.JsonAdapter;
import json.JsonCodec;
import json.JsonReader;
import json.JsonWriter;

import helpers.BundleFactory;

import jsonutil.EmptyAnnotations;

import collections.LifecycleController;

/**
 * Reads UserBadgeMeta from an object with one required key, "total_badge_number", which must be a
 * non-null integer.
 */
public final class UserBadgeMetaJsonAdapter extends JsonAdapter {
    public final PaymentTrackingRequest options;
    public final JsonAdapter totalBadgeNumberAdapter;

    public UserBadgeMetaJsonAdapter(JsonCodec jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        this.options = PaymentTrackingRequest.of("total_badge_number");
        // Reading yields a boxed Integer, which fromJson checks for null before use.
        this.totalBadgeNumberAdapter = jsonCodec.adapter(Integer.TYPE, LifecycleController.NO_ANNOTATIONS, "totalBadgeNumber");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        Integer totalBadgeNumber = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    totalBadgeNumber = (Integer) this.totalBadgeNumberAdapter.fromJson(jsonReader);
                    if (totalBadgeNumber == null) {
                        throw EmptyAnnotations.unexpectedNull("totalBadgeNumber", "total_badge_number", jsonReader);
                    }
                }
            } else {
                // Any other key is skipped together with its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Unboxed only after the null check, so a missing key throws instead of defaulting to 0.
        if (totalBadgeNumber != null) {
            return new UserBadgeMeta(totalBadgeNumber.intValue());
        }
        throw EmptyAnnotations.missingProperty("totalBadgeNumber", "total_badge_number", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        UserBadgeMeta userBadgeMeta = (UserBadgeMeta) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused rather than written as JSON null.
        if (userBadgeMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("total_badge_number");
        // The int is boxed again because the adapter works on Integer objects.
        this.totalBadgeNumberAdapter.toJson(jsonWriter, Integer.valueOf(userBadgeMeta.totalBadgeNumber));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(35, "GeneratedJsonAdapter(UserBadgeMeta)", "toString(...)");
    }
}
