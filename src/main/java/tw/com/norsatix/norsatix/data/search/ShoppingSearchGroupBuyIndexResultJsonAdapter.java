/*
 * Converts ShoppingSearchGroupBuyIndexResult to and from a JSON object with keys "meta" and
 * "data", handing each value to an adapter fetched from Moshi once at construction. fromJson walks
 * the object's keys, keeps the last value seen for each known key and skips unknown ones, then
 * checks that both were present before building the result. toJson delegates to writeIndexResult,
 * which always emits meta before data.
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

public final class ShoppingSearchGroupBuyIndexResultJsonAdapter extends JsonAdapter<ShoppingSearchGroupBuyIndexResult> {
    private final com.squareup.moshi.JsonReader.Options options;
    private final JsonAdapter<ShoppingSearchIndexMeta> metaAdapter;
    private final JsonAdapter<List<ShoppingSearchGroupBuyCardEntity>> dataAdapter;

    public ShoppingSearchGroupBuyIndexResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order fixes the indices selectName returns: 0 for meta, 1 for data.
        com.squareup.moshi.JsonReader.Options of = com.squareup.moshi.JsonReader.Options.of("meta", "data");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        JsonAdapter<ShoppingSearchIndexMeta> adapter = moshi.adapter(ShoppingSearchIndexMeta.class, SetsKt.emptySet(), "meta");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.metaAdapter = adapter;
        // The list adapter is requested for the parameterized type
        // List<ShoppingSearchGroupBuyCardEntity>, so each element goes through the card entity's
        // own adapter.
        JsonAdapter<List<ShoppingSearchGroupBuyCardEntity>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, ShoppingSearchGroupBuyCardEntity.class), SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.dataAdapter = adapter2;
    }

    @Override
    public void toJson(JsonWriter writer, ShoppingSearchGroupBuyIndexResult shoppingSearchGroupBuyIndexResult) throws IOException {
        writeIndexResult(writer, shoppingSearchGroupBuyIndexResult);
    }

    @Override
    public ShoppingSearchGroupBuyIndexResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ShoppingSearchIndexMeta shoppingSearchIndexMeta = null;
        List<ShoppingSearchGroupBuyCardEntity> list = null;
        while (reader.hasNext()) {
            // -1 means the key is not in options; both the name and its value must then be skipped
            // to keep the reader aligned on the next key.
            int e0 = reader.selectName(this.options);
            if (e0 != -1) {
                if (e0 == 0) {
                    ShoppingSearchIndexMeta parsedMeta = this.metaAdapter.fromJson(reader);
                    // An explicit JSON null for meta fails at once instead of counting as absent.
                    if (parsedMeta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader);
                    }
                    shoppingSearchIndexMeta = parsedMeta;
                } else if (e0 == 1) {
                    // If data appears twice, the later list replaces the earlier one.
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
        // Presence is checked only after endObject, once the whole object is consumed; meta is
        // checked before data.
        if (shoppingSearchIndexMeta == null) {
            throw Util.missingProperty("meta", "meta", reader);
        }
        if (list != null) {
            return new ShoppingSearchGroupBuyIndexResult(shoppingSearchIndexMeta, list);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    public void writeIndexResult(JsonWriter writer, ShoppingSearchGroupBuyIndexResult shoppingSearchGroupBuyIndexResult) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is not written as JSON null here; callers that need that must wrap the adapter with
        // nullSafe.
        if (shoppingSearchGroupBuyIndexResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("meta");
        this.metaAdapter.toJson(writer, shoppingSearchGroupBuyIndexResult.getIndexMeta());
        writer.name("data");
        this.dataAdapter.toJson(writer, shoppingSearchGroupBuyIndexResult.getCards());
        writer.endObject();
    }

    public String toString() {
        // 55 is the exact final length: 21 for "GeneratedJsonAdapter(", 33 for the class name and
        // 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(55);
        sb.append("GeneratedJsonAdapter(").append("ShoppingSearchGroupBuyIndexResult");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
