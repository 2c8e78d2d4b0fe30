/*
 * Converts GroupBuysV2ResultMeta to and from JSON for Moshi, with one delegate per pagination
 * type. Unlike the card and result adapters, fromJson enforces nothing: both keys are optional and
 * may hold null, so even an empty object {} yields a meta with both fields null. toJson always
 * writes both keys, in the order pagination, simple_pagination.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;
import tw.com.norsatix.norsatix.data.pagination.SimplePagination;

public final class GroupBuysV2ResultMetaJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter paginationAdapter;
    public final JsonAdapter simplePaginationAdapter;

    public GroupBuysV2ResultMetaJsonAdapter(Moshi moshi) {
        // Index 0 is "pagination" and 1 is "simple_pagination", matching the indices tested in
        // fromJson.
        this.options = Options.of("pagination", "simple_pagination");
        this.paginationAdapter = moshi.adapter(PaginationV3.class, EmptySet.INSTANCE, "pagination");
        this.simplePaginationAdapter = moshi.adapter(SimplePagination.class, EmptySet.INSTANCE, "simplePagination");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        PaginationV3 paginationV3 = null;
        SimplePagination simplePagination = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Any other key is skipped along with its value; a repeated key keeps its last value.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        simplePagination = (SimplePagination) this.simplePaginationAdapter.fromJson(reader);
                    }
                } else {
                    paginationV3 = (PaginationV3) this.paginationAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Either argument may still be null here, since no missing-property check is made.
        return new GroupBuysV2ResultMeta(paginationV3, simplePagination);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GroupBuysV2ResultMeta groupBuysV2ResultMeta = (GroupBuysV2ResultMeta) obj;
        if (groupBuysV2ResultMeta != null) {
            writer.beginObject();
            writer.name("pagination");
            this.paginationAdapter.toJson(writer, groupBuysV2ResultMeta.pagination);
            writer.name("simple_pagination");
            // Null fields are handed to the delegates as they are.
            this.simplePaginationAdapter.toJson(writer, groupBuysV2ResultMeta.simplePagination);
            writer.endObject();
            return;
        }
        // A null meta is refused; wrap this adapter with nullSafe() to write JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 43 is the exact length of the fixed text appended below, 21 for the prefix, 21 for the
        // class name and 1 for the closing paren.
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(GroupBuysV2ResultMeta)");
        String text = builder.toString();
        return text;
    }
}
