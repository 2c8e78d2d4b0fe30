/*
 * Reads and writes GroupBuysV2Result for Moshi. The list delegate is looked up for the
 * parameterized type List<MarketCategoryGroupBuyCardEntity>, so each array element goes through
 * that card class's own adapter, while the meta delegate handles the nested object. fromJson
 * accepts the two keys in any order, skips any other key and requires both data and meta to be
 * present and non-null. toJson writes data and then meta.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

public final class GroupBuysV2ResultJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter listAdapter;
    public final JsonAdapter metaAdapter;

    public GroupBuysV2ResultJsonAdapter(Moshi moshi) {
        this.options = Options.of("data", "meta");
        // Types.newParameterizedType keeps the element type, which a lookup by List.class alone
        // would lose.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketCategoryGroupBuyCardEntity.class), EmptySet.INSTANCE, "data");
        this.metaAdapter = moshi.adapter(GroupBuysV2ResultMeta.class, EmptySet.INSTANCE, "meta");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List list = null;
        GroupBuysV2ResultMeta groupBuysV2ResultMeta = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index 0 is "data" and 1 is "meta", matching the order given to Options.of; -1 goes
            // to the skip branch below.
            if (index != -1) {
                JsonAdapter dataAdapter = this.listAdapter;
                if (index != 0) {
                    if (index == 1) {
                        GroupBuysV2ResultMeta metaValue = (GroupBuysV2ResultMeta) this.metaAdapter.fromJson(reader);
                        if (metaValue == null) {
                            throw Util.unexpectedNull("meta", "meta", reader);
                        }
                        groupBuysV2ResultMeta = metaValue;
                    }
                } else {
                    list = (List) dataAdapter.fromJson(reader);
                    if (list == null) {
                        // The error reports data_ as the property name and "data" as the JSON key.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty JSON array passes: only a missing or null data fails, so a response with no
        // cards still yields a result with an empty list.
        if (list == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else if (groupBuysV2ResultMeta != null) {
            return new GroupBuysV2Result(list, groupBuysV2ResultMeta);
        } else {
            throw Util.missingProperty("meta", "meta", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GroupBuysV2Result groupBuysV2Result = (GroupBuysV2Result) obj;
        if (groupBuysV2Result != null) {
            writer.beginObject();
            writer.name("data");
            this.listAdapter.toJson(writer, groupBuysV2Result.data_);
            writer.name("meta");
            this.metaAdapter.toJson(writer, groupBuysV2Result.meta);
            writer.endObject();
            return;
        }
        // A null value is refused; wrap this adapter with nullSafe() to write JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 39 is the exact length of the fixed text appended below, 21 for the prefix, 17 for the
        // class name and 1 for the closing paren.
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(GroupBuysV2Result)");
        String text = builder.toString();
        return text;
    }
}
