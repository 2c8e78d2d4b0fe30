/*
 * Maps the badge metadata type to and from a JSON object that holds a single integer key,
 * "total_badge_number", using Moshi. The constructor gets an int adapter once. fromJson reads the
 * value into a boxed local and constructs the meta object from it, and toJson writes it back
 * boxed.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class UserBadgeMetaJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter totalBadgeNumberAdapter;

    public UserBadgeMetaJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        this.options = Options.of("total_badge_number");
        // Integer.TYPE asks Moshi for its adapter for primitive int rather than for the boxed
        // Integer type.
        this.totalBadgeNumberAdapter = jsonCodec.adapter(Integer.TYPE, SetsKt.emptySet(), "totalBadgeNumber");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // Stays null until the key is read, which is how a missing key is told apart from a value
        // of 0.
        Integer totalBadgeNumber = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // With a single option, selectName returns only 0 or -1, so this branch is not
                    // reached.
                    continue;
                } else {
                    totalBadgeNumber = (Integer) this.totalBadgeNumberAdapter.fromJson(jsonReader);
                    if (totalBadgeNumber == null) {
                        throw Util.unexpectedNull("totalBadgeNumber", "total_badge_number", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (totalBadgeNumber != null) {
            // Unboxing happens only after the null test, so a payload that lacks the key ends in
            // missingProperty rather than a NullPointerException.
            return new UserBadgeMeta(totalBadgeNumber.intValue());
        }
        throw Util.missingProperty("totalBadgeNumber", "total_badge_number", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        UserBadgeMeta userBadgeMeta = (UserBadgeMeta) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (userBadgeMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("total_badge_number");
        // The int field is boxed because the delegate adapter takes an Object value.
        this.totalBadgeNumberAdapter.toJson(jsonWriter, Integer.valueOf(userBadgeMeta.totalBadgeNumber));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(35, "GeneratedJsonAdapter(UserBadgeMeta)", "toString(...)");
    }
}
