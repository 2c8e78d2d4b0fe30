/*
 * Reads and writes PaymentInstallment as a JSON object with a single banks array. fromJson loops
 * over all keys, decodes banks through a List<InstallmentBankInfoV2> adapter obtained from Moshi,
 * and skips any other key. After closing the object, it requires that banks was seen. toJson
 * writes just that one key.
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

public final class PaymentInstallmentJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final Options options = Options.of("banks");

    public PaymentInstallmentJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Each array element is decoded by the adapter Moshi has for InstallmentBankInfoV2. A bank
        // entry lacking code or full_name therefore fails the whole read.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, InstallmentBankInfoV2.class), t_2.p, "banks");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // With a single option, selectName can return only 0 or -1, so 0 is the only key
                // handled here.
                if (index == 0) {
                    list = (List) this.listAdapter.fromJson(jsonReader);
                    // The input "banks": null fails here. If banks is absent, the failure comes
                    // later as a missing property.
                    if (list == null) {
                        throw Util.unexpectedNull("banks", "banks", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A null list here means banks never appeared. For example, input {"other":1} reaches the
        // missingProperty error below.
        if (list != null) {
            return new PaymentInstallment(list);
        }
        throw Util.missingProperty("banks", "banks", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentInstallment paymentInstallment = (PaymentInstallment) obj;
        j_2.f("writer", jsonWriter);
        if (paymentInstallment != null) {
            jsonWriter.beginObject();
            jsonWriter.name("banks");
            this.listAdapter.toJson(jsonWriter, paymentInstallment.banks);
            jsonWriter.endObject();
            return;
        }
        // Writing null is refused rather than emitted as a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedToString(40, "GeneratedJsonAdapter(PaymentInstallment)", "toString(...)");
    }
}
