/*
 * Reads and writes MgmReferralCode as a one-key JSON object {"code": ...}. fromJson scans every
 * key, keeps the last value seen for code and skips everything else. After closing the object it
 * requires code to be present. toJson writes just that key.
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

import app.kotlin.Intrinsics;

public final class MgmReferralCodeJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter codeAdapter;

    public MgmReferralCodeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("code");
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Any other key lands in the skip branch, so {"code":"a","x":1} still yields code a.
            if (selectName != -1) {
                if (selectName == 0) {
                    str = (String) this.codeAdapter.fromJson(jsonReader);
                    // A JSON null for code throws here, while a missing key is reported only after
                    // the object ends.
                    if (str == null) {
                        throw Util.unexpectedNull("code", "code", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An empty object {} ends the loop with str still null and therefore throws
        // missingProperty.
        if (str != null) {
            return new MgmReferralCode(str);
        }
        throw Util.missingProperty("code", "code", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MgmReferralCode mgmReferralCode = (MgmReferralCode) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // Null is refused rather than written; nullable values need a nullSafe() wrapper.
        if (mgmReferralCode == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        this.codeAdapter.toJson(jsonWriter, mgmReferralCode.code);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the label's length and has to follow any change to the label.
        return BundleFactory.generatedToString(37, "GeneratedJsonAdapter(MgmReferralCode)", "toString(...)");
    }
}
