package tw.com.norsatix.norsatix.data.installment;

import a2.b_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import fd.e_2;

import helpers.BundleFactory;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class InstallmentDataInfoV2JsonAdapter extends JsonAdapter {
    public final JsonAdapter installmentsAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Order matters: in fromJson, index 0 fills totalBank and index 1 fills installments.
     */
    public final b_2 options = b_2.E("total_bank", "installments");

    public InstallmentDataInfoV2JsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "totalBank");
        // The parameterized type gives Moshi the element class. Each array item is therefore
        // decoded as SingleInstallmentV2 rather than as a generic map.
        this.installmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SingleInstallmentV2.class), t_2.p, "installments");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String totalBank = null;
        List list = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        list = (List) this.installmentsAdapter.fromJson(jsonReader);
                        // A JSON null throws here, so after the loop a null local can only mean
                        // the key was absent.
                        if (list == null) {
                            throw e_2.j("installments", "installments", jsonReader);
                        }
                    }
                } else {
                    totalBank = (String) this.stringAdapter.fromJson(jsonReader);
                    if (totalBank == null) {
                        throw e_2.j("totalBank", "total_bank", jsonReader);
                    }
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // When both keys are missing, the error names totalBank, because it is checked first.
        if (totalBank == null) {
            throw e_2.e("totalBank", "total_bank", jsonReader);
        } else if (list != null) {
            return new InstallmentDataInfoV2(totalBank, list);
        } else {
            throw e_2.e("installments", "installments", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        InstallmentDataInfoV2 installmentDataInfoV2 = (InstallmentDataInfoV2) obj;
        j_2.f("writer", jsonWriter);
        // A null object is refused. Callers that need null must wrap this adapter with nullSafe().
        if (installmentDataInfoV2 != null) {
            jsonWriter.d();
            jsonWriter.k("total_bank");
            this.stringAdapter.toJson(jsonWriter, installmentDataInfoV2.totalBank);
            jsonWriter.k("installments");
            this.installmentsAdapter.toJson(jsonWriter, installmentDataInfoV2.installments);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 43 equals the character count of the label text.
        return BundleFactory.sizedToString(43, "GeneratedJsonAdapter(InstallmentDataInfoV2)", "toString(...)");
    }
}
