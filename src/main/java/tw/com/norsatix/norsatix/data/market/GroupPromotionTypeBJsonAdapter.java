/*
 * Converts GroupPromotionTypeB to and from a JSON object with keys title, content and data.
 * fromJson takes keys in any order, skips unknown names, requires title and content to be present
 * and non-null, and lets data be absent or null. toJson writes the three keys in a fixed order and
 * rejects a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GroupPromotionTypeBJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * Serves both title and content, since both are plain strings.
     */
    public final JsonAdapter titleAdapter;

    public final JsonAdapter dataAdapter;

    public GroupPromotionTypeBJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 title, 1 content, 2 data drive the branches in fromJson.
        options = JsonReader.Options.of("title", "content", "data");

        titleAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        dataAdapter = moshi.adapter(GroupbuyPromotionData.class, SetsKt.emptySet(), "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String title = null;
        String content = null;
        GroupbuyPromotionData data = null;

        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // Unknown names give -1, and the pair is skipped so extra fields do not fail parsing.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    // No null check for data: an explicit JSON null leaves it null, the same as an
                    // absent key.
                    if (selectName == 2) {
                        data = (GroupbuyPromotionData) dataAdapter.fromJson(reader);
                    }
                } else {
                    content = (String) titleAdapter.fromJson(reader);
                    // An explicit null content fails here; an absent one fails after the loop with
                    // missingProperty.
                    if (content == null)
                        throw Util.unexpectedNull("content", "content", reader);
                }
            } else {
                title = (String) titleAdapter.fromJson(reader);
                if (title == null)
                    throw Util.unexpectedNull("title", "title", reader);
            }
        }
        reader.endObject();

        // Title is checked before content, so when both are missing the error names title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        } else {
            return new GroupPromotionTypeB(title, content, data);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupPromotionTypeB groupPromotionTypeB = (GroupPromotionTypeB) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (groupPromotionTypeB == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("title");
        titleAdapter.toJson(writer, groupPromotionTypeB.title);
        writer.name("content");
        // Content shares the title adapter because both fields are strings.
        titleAdapter.toJson(writer, groupPromotionTypeB.content);
        writer.name("data");
        // Data is written even when null, so the data key always appears in the output.
        dataAdapter.toJson(writer, groupPromotionTypeB.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GroupPromotionTypeB)";
    }
}
