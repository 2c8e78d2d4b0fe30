/*
 * Converts between SingleInstallmentV2 and a six-key JSON object. The constructor asks Moshi for
 * four adapters: int, String, boolean and List<InstallmentBankInfoV2>. fromJson routes each key,
 * by its index in the options table, to one of those adapters and holds the results in nullable
 * locals. After the object closes, the locals are checked in a fixed order, and the first missing
 * one aborts decoding; the instance is built only when all six are set. toJson writes the keys in
 * the same order as the options table.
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

public final class SingleInstallmentV2JsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * The index of each name here is the case number in fromJson's switch: period 0, rate 1,
     * threshold_message 2, price_per_period 3, reach_threshold 4, banks 5. Reordering this list
     * without changing the switch would route values to the wrong fields.
     */
    public final Options options = Options.of("period", "rate", "threshold_message", "price_per_period", "reach_threshold", "banks");

    public SingleInstallmentV2JsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 noAnnotations = t_2.p;
        // Integer.TYPE and Boolean.TYPE request adapters for the primitive types. The int adapter
        // serves both period and rate, and the String adapter serves both text fields, so each
        // field name passed here names only the first field that adapter serves.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "period");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "thresholdMsg");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isReachThreshold");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, InstallmentBankInfoV2.class), noAnnotations, "banks");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // The boxed locals start as null, so after the loop a null means the key never appeared. A
        // JSON null for a present key is caught earlier, inside the loop.
        Integer period = null;
        Integer rate = null;
        Boolean reachThreshold = null;
        String thresholdMsg = null;
        String pricePerPeriod = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Both shared adapters are fetched on every pass, whichever case is then taken.
            JsonAdapter intJsonAdapter = this.intAdapter;
            JsonAdapter stringJsonAdapter = this.stringAdapter;
            switch (index) {
                // A key that is not in the table is skipped together with its value, so extra keys
                // are tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    period = (Integer) intJsonAdapter.fromJson(jsonReader);
                    if (period == null) {
                        throw Util.unexpectedNull("period", "period", jsonReader);
                    }
                    break;
                case 1:
                    // rate uses the same int adapter as period. For example, {"period":3,"rate":0}
                    // sets period to 3 and rate to 0, while a non-integral number such as 1.5 is
                    // rejected by Moshi's int adapter.
                    rate = (Integer) intJsonAdapter.fromJson(jsonReader);
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", jsonReader);
                    }
                    break;
                case 2:
                    thresholdMsg = (String) stringJsonAdapter.fromJson(jsonReader);
                    if (thresholdMsg == null) {
                        throw Util.unexpectedNull("thresholdMsg", "threshold_message", jsonReader);
                    }
                    break;
                case 3:
                    pricePerPeriod = (String) stringJsonAdapter.fromJson(jsonReader);
                    if (pricePerPeriod == null) {
                        throw Util.unexpectedNull("pricePerPeriod", "price_per_period", jsonReader);
                    }
                    break;
                case 4:
                    reachThreshold = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (reachThreshold == null) {
                        throw Util.unexpectedNull("isReachThreshold", "reach_threshold", jsonReader);
                    }
                    break;
                case 5:
                    // The banks array is decoded element by element through the
                    // InstallmentBankInfoV2 adapter. An empty array [] is accepted as an empty
                    // list.
                    list = (List) this.listAdapter.fromJson(jsonReader);
                    if (list == null) {
                        throw Util.unexpectedNull("banks", "banks", jsonReader);
                    }
                    break;
                // For this table, selectName returns only -1 or 0 through 5, so the default branch
                // is not reached.
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // The required checks run in declaration order. For example, input missing both rate and
        // banks reports rate.
        if (period == null) {
            throw Util.missingProperty("period", "period", jsonReader);
        }
        // Unboxing happens only after the null check. This way an absent key gives the
        // missing-property error rather than a NullPointerException.
        int periodValue = period;
        if (rate == null) {
            throw Util.missingProperty("rate", "rate", jsonReader);
        }
        int rateValue = rate;
        if (thresholdMsg == null) {
            throw Util.missingProperty("thresholdMsg", "threshold_message", jsonReader);
        }
        if (pricePerPeriod == null) {
            throw Util.missingProperty("pricePerPeriod", "price_per_period", jsonReader);
        }
        if (reachThreshold == null) {
            throw Util.missingProperty("isReachThreshold", "reach_threshold", jsonReader);
        }
        // Unboxing after the check again, so that an absent reach_threshold is reported by name.
        boolean reachThresholdValue = reachThreshold;
        if (list == null) {
            throw Util.missingProperty("banks", "banks", jsonReader);
        }
        // Reached only when all six values are present and non-null.
        return new SingleInstallmentV2(periodValue, rateValue, thresholdMsg, pricePerPeriod, reachThresholdValue, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        SingleInstallmentV2 singleInstallmentV2 = (SingleInstallmentV2) obj;
        j_2.f("writer", jsonWriter);
        if (singleInstallmentV2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("period");
            JsonAdapter intJsonAdapter = this.intAdapter;
            // Primitive fields are boxed so they can pass through the generic adapters.
            intJsonAdapter.toJson(jsonWriter, Integer.valueOf(singleInstallmentV2.period));
            jsonWriter.name("rate");
            intJsonAdapter.toJson(jsonWriter, Integer.valueOf(singleInstallmentV2.rate));
            jsonWriter.name("threshold_message");
            JsonAdapter stringJsonAdapter = this.stringAdapter;
            stringJsonAdapter.toJson(jsonWriter, singleInstallmentV2.thresholdMsg);
            jsonWriter.name("price_per_period");
            stringJsonAdapter.toJson(jsonWriter, singleInstallmentV2.pricePerPeriod);
            jsonWriter.name("reach_threshold");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(singleInstallmentV2.isReachThreshold));
            jsonWriter.name("banks");
            this.listAdapter.toJson(jsonWriter, singleInstallmentV2.banks);
            jsonWriter.endObject();
            return;
        }
        // A null value is refused rather than written as JSON null. The message tells callers to
        // wrap the adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedToString(41, "GeneratedJsonAdapter(SingleInstallmentV2)", "toString(...)");
    }
}
