/*
 * Moshi adapter that reads and writes a HeartbeatInfo by handing each of its three keys to a
 * dedicated adapter: one for the header, one for the List<HeartbeatDataInfo> and one for the
 * related categories. Only "data" is required. An explicit null for "data" fails inside the loop,
 * and an absent "data" fails after endObject. The other two keys default to null. Unknown keys are
 * skipped, and writing emits all three keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class HeartbeatInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter headerAdapter;
    /**
     * Index 0 is "header", 1 is "data" and 2 is "related_cateogries", matching the branches in
     * fromJson. The same literal key is used when writing.
     */
    public final Options options = Options.of("header", "data", "related_cateogries");
    public final JsonAdapter relatedCategoriesAdapter;

    public HeartbeatInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.headerAdapter = moshi.adapter(HeartbeatHeadData.class, emptySet, "header");
        // The parameterized List type lets Moshi decode each element with the adapter it resolves
        // for HeartbeatDataInfo, rather than treating the list as raw.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, HeartbeatDataInfo.class), emptySet, "data");
        this.relatedCategoriesAdapter = moshi.adapter(HeartbeatRelatedCategoriesInfo.class, emptySet, "relatedCategories");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        HeartbeatHeadData heartbeatHeadData = null;
        List list = null;
        HeartbeatRelatedCategoriesInfo heartbeatRelatedCategoriesInfo = null;
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            heartbeatRelatedCategoriesInfo = (HeartbeatRelatedCategoriesInfo) this.relatedCategoriesAdapter.fromJson(reader);
                        }
                    } else {
                        list = (List) this.dataAdapter.fromJson(reader);
                        if (list == null) {
                            // Both this error and the missing-key error name the property "data_"
                            // with the JSON key "data".
                            throw Util.unexpectedNull("data_", "data", reader);
                        }
                    }
                } else {
                    heartbeatHeadData = (HeartbeatHeadData) this.headerAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty list passes this check. Only a list that was never read fails.
        if (list != null) {
            return new HeartbeatInfo(heartbeatHeadData, list, heartbeatRelatedCategoriesInfo);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) value;
        j_2.f("writer", writer);
        if (heartbeatInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("header");
        this.headerAdapter.toJson(writer, heartbeatInfo.header);
        writer.name("data");
        this.dataAdapter.toJson(writer, heartbeatInfo.data);
        // Written with the same literal key that options matches, so output read back through this
        // adapter keeps the related categories.
        writer.name("related_cateogries");
        this.relatedCategoriesAdapter.toJson(writer, heartbeatInfo.relatedCategories);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(35, "GeneratedJsonAdapter(HeartbeatInfo)", "toString(...)");
    }
}
