/*
 * Reads and writes ShoppingSearchGroupBuy as a JSON object with a string "header" and a card list
 * "data", using a String adapter and a List adapter obtained from Moshi when this adapter is
 * built. fromJson collects the two values in any key order, ignores unrecognised keys and fails if
 * either is null or missing; toJson goes through writeGroupBuy, which writes header then data.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import java.util.List;

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCardEntity;

public final class ShoppingSearchGroupBuyJsonAdapter extends JsonAdapter<ShoppingSearchGroupBuy> {
    private final com.squareup.moshi.JsonReader.Options options;
    private final JsonAdapter<String> headerAdapter;
    private final JsonAdapter<List<ShoppingSearchGroupBuyCardEntity>> dataAdapter;

    public ShoppingSearchGroupBuyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 from selectName is header and 1 is data, following this argument order.
        com.squareup.moshi.JsonReader.Options of = com.squareup.moshi.JsonReader.Options.of("header", "data");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // No qualifier annotations are requested, so the plain String adapter is used; the
        // trailing name labels the field if the lookup fails.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "header");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.headerAdapter = adapter;
        JsonAdapter<List<ShoppingSearchGroupBuyCardEntity>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, ShoppingSearchGroupBuyCardEntity.class), SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.dataAdapter = adapter2;
    }

    @Override
    public void toJson(JsonWriter writer, ShoppingSearchGroupBuy shoppingSearchGroupBuy) throws IOException {
        writeGroupBuy(writer, shoppingSearchGroupBuy);
    }

    @Override
    public ShoppingSearchGroupBuy fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        List<ShoppingSearchGroupBuyCardEntity> list = null;
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their values; a repeated
            // known key overwrites the earlier value.
            int e0 = reader.selectName(this.options);
            if (e0 != -1) {
                if (e0 == 0) {
                    String parsedHeader = this.headerAdapter.fromJson(reader);
                    // An explicit null header is rejected here and reported under the names
                    // header_ and header.
                    if (parsedHeader == null) {
                        throw Util.unexpectedNull("header_", "header", reader);
                    }
                    str = parsedHeader;
                } else if (e0 == 1) {
                    list = this.dataAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both checks run after endObject, header first, so a body lacking both keys reports only
        // header.
        if (str == null) {
            throw Util.missingProperty("header_", "header", reader);
        }
        if (list != null) {
            return new ShoppingSearchGroupBuy(str, list);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    public void writeGroupBuy(JsonWriter writer, ShoppingSearchGroupBuy shoppingSearchGroupBuy) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null group buy throws instead of emitting JSON null.
        if (shoppingSearchGroupBuy == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("header");
        this.headerAdapter.toJson(writer, shoppingSearchGroupBuy.getHeader());
        writer.name("data");
        this.dataAdapter.toJson(writer, shoppingSearchGroupBuy.getData());
        writer.endObject();
    }

    public String toString() {
        // 44 matches the final length: 21 characters of prefix, 22 of class name and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(").append("ShoppingSearchGroupBuy");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
