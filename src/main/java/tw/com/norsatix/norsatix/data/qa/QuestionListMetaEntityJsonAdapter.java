/*
 * A Moshi adapter for QuestionListMetaEntity. It reads only the cursor key, delegates its value to
 * the QuestionListCursorEntity adapter and skips all other keys. It fails unless cursor was
 * present and non-null.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class QuestionListMetaEntityJsonAdapter extends JsonAdapter {

    /**
     * Only one key is listed, so selectName returns 0 for "cursor" and -1 for everything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("cursor");

    public final JsonAdapter cursorAdapter;

    public QuestionListMetaEntityJsonAdapter(Moshi moshi) {
        super();
        cursorAdapter = moshi.adapter(
                QuestionListCursorEntity.class,
                EmptySet.INSTANCE,
                "cursor"
        );
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        QuestionListCursorEntity cursorEntity = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0 && (cursorEntity = (QuestionListCursorEntity) cursorAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("cursor", "cursor", reader);
            }
        }
        reader.endObject();
        // A null here can only mean the key never appeared, since an explicit null has already
        // thrown.
        if (cursorEntity != null) {
            return new QuestionListMetaEntity(cursorEntity);
        }
        throw Util.missingProperty("cursor", "cursor", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object ofMetaEntity) throws IOException {
        if (ofMetaEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("cursor");
        cursorAdapter.toJson(writer, ((QuestionListMetaEntity) ofMetaEntity).cursor);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(44).append("GeneratedJsonAdapter(QuestionListMetaEntity)").toString();
    }
}
