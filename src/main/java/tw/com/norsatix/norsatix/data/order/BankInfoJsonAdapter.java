/*
 * Moshi adapter that turns a JSON object into a BankInfo and writes a BankInfo back as an object
 * with "code" and "name". Reading walks the object key by key, matches each key against a fixed
 * option list and keeps values in locals. Only after the object is closed does it check that both
 * keys were present. Unknown keys are skipped, and a JSON null for either key fails at once.
 * Writing always emits both keys in the same order and refuses a null BankInfo.
 */
package tw.com.norsatix.norsatix.data.order;

import adapters.BundleFactory;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class BankInfoJsonAdapter extends JsonAdapter<BankInfo> {
    public final JsonAdapter<String> stringAdapter;
    /**
     * The position of each key here is the index selectName returns: 0 for "code" and 1 for
     * "name". The branches in fromJson test those numbers, so reordering this list means changing
     * them too.
     */
    public final Options options = Options.of("code", "name");

    public BankInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // One String adapter, with no qualifier annotations, serves both fields.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public BankInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String code = null;
        String name = null;
        // The locals stay null until their key is seen. A key that repeats overwrites the earlier
        // value, so the last one wins.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (selectName == 0) {
                    String value = jsonAdapter.fromJson(jsonReader);
                    if (value == null) {
                        // A key that is present with a JSON null fails here. A key that is absent
                        // fails later, after the loop.
                        throw Util.unexpectedNull("code", "code", jsonReader);
                    }
                    code = value;
                } else if (selectName == 1) {
                    String value = jsonAdapter.fromJson(jsonReader);
                    if (value == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    name = value;
                }
            } else {
                // An unmatched key has both its name and its value skipped, which keeps the reader
                // positioned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The code is checked before the name. So {"name":"X"} reports code as missing, and an
        // empty object also reports code.
        if (code == null) {
            throw Util.missingProperty("code", "code", jsonReader);
        }
        if (name != null) {
            return new BankInfo(code, name);
        }
        throw Util.missingProperty("name", "name", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, BankInfo bankInfo) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        if (bankInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("code");
            this.stringAdapter.toJson(jsonWriter, bankInfo.code);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, bankInfo.name);
            jsonWriter.endObject();
            return;
        }
        // A null BankInfo is not written as JSON null. Callers that need null output must wrap the
        // adapter as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.adapterToString(30, "GeneratedJsonAdapter(BankInfo)", "toString(...)");
    }
}
