/*
 * Converts between a JSON object and InstallmentBankInfoV2. Reading walks the object's keys once
 * and matches each against a fixed Options table. It keeps the last value seen for code and
 * full_name and skips any other key. Only after endObject does it check that both keys were
 * present, and then it builds the instance. Writing emits both keys in a fixed order through the
 * one String adapter obtained from Moshi at construction.
 */
package tw.com.norsatix.norsatix.data.installment;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import kd.t_2;

import app.kotlin.j_2;

public final class InstallmentBankInfoV2JsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * The order matters because selectName returns 0 for code and 1 for full_name, and fromJson
     * branches on those numbers.
     */
    public final Options options = Options.of("code", "full_name");

    public InstallmentBankInfoV2JsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // A single String adapter serves both fields. The last argument names a field for Moshi's
        // use when it reports on this adapter.
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "code");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        String code = null;
        String fullName = null;
        while (jsonReader.hasNext()) {
            // A result of -1 means the key is not in the options. A repeated key simply overwrites
            // the value read earlier.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index == 1) {
                        fullName = (String) jsonAdapter.fromJson(jsonReader);
                        // A present key holding JSON null fails at once. A key that never appears
                        // is reported after the loop instead.
                        if (fullName == null) {
                            throw Util.unexpectedNull("fullName", "full_name", jsonReader);
                        }
                    }
                } else {
                    code = (String) jsonAdapter.fromJson(jsonReader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", jsonReader);
                    }
                }
            } else {
                // An unknown key is skipped together with its value, so the reader stays
                // positioned on the next key. Extra fields such as {"id":1} are therefore ignored.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing code is reported before missing full_name, so an empty object {} fails on code.
        if (code == null) {
            throw Util.missingProperty("code", "code", jsonReader);
        } else if (fullName != null) {
            return new InstallmentBankInfoV2(code, fullName);
        } else {
            throw Util.missingProperty("fullName", "full_name", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        InstallmentBankInfoV2 installmentBankInfoV2 = (InstallmentBankInfoV2) obj;
        j_2.f("writer", jsonWriter);
        if (installmentBankInfoV2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("code");
            JsonAdapter jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(jsonWriter, installmentBankInfoV2.code);
            jsonWriter.name("full_name");
            jsonAdapter.toJson(jsonWriter, installmentBankInfoV2.fullName);
            jsonWriter.endObject();
            return;
        }
        // A null value is not written as JSON null. Callers must wrap the adapter with nullSafe(),
        // as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedToString(43, "GeneratedJsonAdapter(InstallmentBankInfoV2)", "toString(...)");
    }
}
