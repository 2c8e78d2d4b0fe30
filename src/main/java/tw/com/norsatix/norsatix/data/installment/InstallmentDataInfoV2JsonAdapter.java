/*
 * Converts between InstallmentDataInfoV2 and a JSON object with the keys total_bank and
 * installments. fromJson scans the object once. It decodes total_bank with a String adapter and
 * installments with a List<SingleInstallmentV2> adapter that Moshi builds from the element type,
 * and it skips unknown keys. The result is built only when both keys were read with non-null
 * values. toJson writes the same two keys in that order.
 */
package tw.com.norsatix.norsatix.data.installment;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class InstallmentDataInfoV2JsonAdapter extends JsonAdapter {
    public final JsonAdapter installmentsAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Index 0 is total_bank and index 1 is installments, which are the numbers fromJson branches
     * on.
     */
    public final Options options = Options.of("total_bank", "installments");

    public InstallmentDataInfoV2JsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "totalBank");
        // The parameterized type makes Moshi decode each array element with the adapter it has for
        // SingleInstallmentV2. A failure inside any element therefore surfaces from this list
        // adapter's fromJson.
        this.installmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SingleInstallmentV2.class), t_2.p, "installments");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        String totalBank = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        list = (List) this.installmentsAdapter.fromJson(jsonReader);
                        // A JSON null for installments is rejected here. An empty array [] yields
                        // an empty list and is accepted.
                        if (list == null) {
                            throw Util.unexpectedNull("installments", "installments", jsonReader);
                        }
                    }
                } else {
                    totalBank = (String) this.stringAdapter.fromJson(jsonReader);
                    if (totalBank == null) {
                        throw Util.unexpectedNull("totalBank", "total_bank", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                // Skipping both the name and the value keeps the reader aligned on the next key,
                // so unknown fields are tolerated.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // total_bank is checked first, so an object that lacks both keys reports total_bank.
        if (totalBank == null) {
            throw Util.missingProperty("totalBank", "total_bank", jsonReader);
        } else if (list != null) {
            return new InstallmentDataInfoV2(totalBank, list);
        } else {
            throw Util.missingProperty("installments", "installments", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        InstallmentDataInfoV2 installmentDataInfoV2 = (InstallmentDataInfoV2) obj;
        j_2.f("writer", jsonWriter);
        if (installmentDataInfoV2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("total_bank");
            this.stringAdapter.toJson(jsonWriter, installmentDataInfoV2.totalBank);
            jsonWriter.name("installments");
            // The whole list is written through the list adapter. Each element is emitted by the
            // element adapter Moshi supplied for SingleInstallmentV2.
            this.installmentsAdapter.toJson(jsonWriter, installmentDataInfoV2.installments);
            jsonWriter.endObject();
            return;
        }
        // A top-level null is refused rather than written as JSON null. The message tells callers
        // to wrap the adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedToString(43, "GeneratedJsonAdapter(InstallmentDataInfoV2)", "toString(...)");
    }
}
