/*
 * Reads and writes ProdInstallment with Moshi, using one list adapter per list field. fromJson
 * matches each key against a two-name table and skips unknown keys. It throws as soon as either
 * list is JSON null. After the closing brace it reports banks before periods if a key never
 * appeared. toJson writes banks then periods and rejects a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.installment.InstallmentBankInfoV2;

import app.kotlin.j_2;

public final class ProdInstallmentJsonAdapter extends JsonAdapter {
    public final JsonAdapter listOfInstallmentBankInfoV2Adapter;
    public final JsonAdapter listOfProdSingleInstallmentAdapter;
    /**
     * banks is index 0 and periods is index 1. fromJson's branches depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("banks", "periods");

    public ProdInstallmentJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Types.newParameterizedType yields List<InstallmentBankInfoV2>, so the list adapter
        // decodes each element with that class's adapter. The periods adapter below does the same
        // for ProdSingleInstallment.
        this.listOfInstallmentBankInfoV2Adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{InstallmentBankInfoV2.class}), EmptySet.INSTANCE, "banks");
        this.listOfProdSingleInstallmentAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ProdSingleInstallment.class}), EmptySet.INSTANCE, "periods");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        List banks = null;
        List periods = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // A repeated periods key overwrites the earlier list.
                        periods = (List) this.listOfProdSingleInstallmentAdapter.fromJson(reader);
                        if (periods == null) {
                            // A JSON null list fails here at once, with the reader's path. An
                            // empty array is accepted as an empty list.
                            throw Util.unexpectedNull("periods", "periods", reader);
                        }
                    }
                } else {
                    banks = (List) this.listOfInstallmentBankInfoV2Adapter.fromJson(reader);
                    if (banks == null) {
                        throw Util.unexpectedNull("banks", "banks", reader);
                    }
                }
            } else {
                // Unknown name: skip it together with its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If neither key appeared, the error names banks, since it is checked first.
        if (banks == null) {
            throw Util.missingProperty("banks", "banks", reader);
        }
        if (periods != null) {
            return new ProdInstallment(banks, periods);
        }
        throw Util.missingProperty("periods", "periods", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProdInstallment prodInstallment = (ProdInstallment) value;
        j_2.f("writer", writer);
        // requireNonNull raises the same NullPointerException message the other adapters throw by
        // hand, before anything is written.
        Objects.requireNonNull(prodInstallment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("banks");
        this.listOfInstallmentBankInfoV2Adapter.toJson(writer, prodInstallment.banks);
        writer.name("periods");
        this.listOfProdSingleInstallmentAdapter.toJson(writer, prodInstallment.periods);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 37 is the label length: 21, plus 15 for "ProdInstallment", plus 1.
        return new StringBuilder(37).append("GeneratedJsonAdapter(ProdInstallment)").toString();
    }
}
