package tw.com.norsatix.norsatix.data.installment;

import a2.b_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import fd.e_2;

import helpers.BundleFactory;

import kd.t_2;

import app.kotlin.j_2;

public final class InstallmentBankInfoV2JsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * Keep these names in the order fromJson expects: index 0 is read into code and index 1 into
     * fullName.
     */
    public final b_2 options = b_2.E("code", "full_name");

    public InstallmentBankInfoV2JsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "code");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String code = null;
        String fullName = null;
        // If a key repeats, each occurrence overwrites the earlier value, so the last one wins.
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index == 1) {
                        fullName = (String) jsonAdapter.fromJson(jsonReader);
                        // A key that is present with a JSON null throws here. Only an absent key
                        // reaches the checks after the loop.
                        if (fullName == null) {
                            throw e_2.j("fullName", "full_name", jsonReader);
                        }
                    }
                } else {
                    code = (String) jsonAdapter.fromJson(jsonReader);
                    if (code == null) {
                        throw e_2.j("code", "code", jsonReader);
                    }
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // A null here can only mean the key never appeared, because a null value already threw
        // inside the loop. code is checked before fullName, so it is the one reported when both
        // are absent.
        if (code == null) {
            throw e_2.e("code", "code", jsonReader);
        } else if (fullName != null) {
            return new InstallmentBankInfoV2(code, fullName);
        } else {
            throw e_2.e("fullName", "full_name", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        InstallmentBankInfoV2 installmentBankInfoV2 = (InstallmentBankInfoV2) obj;
        j_2.f("writer", jsonWriter);
        // Both keys are always written, code first. A null object is refused, so callers that need
        // null must wrap this adapter with nullSafe().
        if (installmentBankInfoV2 != null) {
            jsonWriter.d();
            jsonWriter.k("code");
            JsonAdapter jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(jsonWriter, installmentBankInfoV2.code);
            jsonWriter.k("full_name");
            jsonAdapter.toJson(jsonWriter, installmentBankInfoV2.fullName);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 43 equals the character count of the label text.
        return BundleFactory.sizedToString(43, "GeneratedJsonAdapter(InstallmentBankInfoV2)", "toString(...)");
    }
}
