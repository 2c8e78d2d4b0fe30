/*
 * Converts PromotionInfo to and from a JSON object with the required keys id, terms and details.
 * terms is read as an array of strings and details as an array of PromotionDetail objects, and
 * both list adapters are resolved from Moshi with their element types kept. fromJson collects
 * values in any key order, then after the closing brace checks that each key arrived, in field
 * order. toJson always writes the three keys in the order id, terms, details.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class PromotionInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter detailsAdapter;
    public final JsonAdapter idAdapter;
    public final Options options;
    public final JsonAdapter termsAdapter;

    public PromotionInfoJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // These positions are the indices that fromJson tests: 0 is id, 1 is terms and 2 is
        // details.
        this.options = Options.of("id", "terms", "details");
        this.idAdapter = jsonCodec.adapter(String.class, t_2.p, "id");
        this.termsAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, String.class), t_2.p, "terms");
        // Each detail element is converted by whatever adapter Moshi resolves for PromotionDetail,
        // so its required-key rules apply to every element.
        this.detailsAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, PromotionDetail.class), t_2.p, "details");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Null after the loop means the key never appeared. A repeated key overwrites the earlier
        // value.
        String id = null;
        List<String> terms = null;
        List<PromotionDetail> details = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The nested negative tests come down to: 0 reads id, 1 reads terms and 2 reads
                // details.
                if (index != 0) {
                    if (index != 1) {
                        // A JSON null for details throws here, while an empty array yields an
                        // empty list and passes.
                        if (index == 2 && (details = (List) this.detailsAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("details", "details", jsonReader);
                        }
                    } else {
                        terms = (List) this.termsAdapter.fromJson(jsonReader);
                        // A null terms value throws at once. An empty terms array is accepted.
                        if (terms == null) {
                            throw Util.unexpectedNull("terms", "terms", jsonReader);
                        }
                    }
                } else {
                    id = (String) this.idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The missing-key checks run only after endObject, so a malformed later part of the object
        // fails before a missing key is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else if (terms == null) {
            throw Util.missingProperty("terms", "terms", jsonReader);
        } else if (details != null) {
            return new PromotionInfo(id, terms, details);
        } else {
            throw Util.missingProperty("details", "details", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        PromotionInfo promotionInfo = (PromotionInfo) value;
        j_2.f("writer", jsonWriter);
        if (promotionInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, promotionInfo.id);
            jsonWriter.name("terms");
            this.termsAdapter.toJson(jsonWriter, promotionInfo.terms);
            jsonWriter.name("details");
            this.detailsAdapter.toJson(jsonWriter, promotionInfo.details);
            jsonWriter.endObject();
            return;
        }
        // Null input is refused. Wrap the adapter with nullSafe() to emit JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(PromotionInfo)", "toString(...)");
    }
}
