/*
 * A Moshi adapter for QuestionListCursorEntity. It reads the next_cursor and answer_count integers
 * in any order, ignores other keys, and requires both before it builds the entity. toJson writes
 * the two keys back in a fixed order through one shared int adapter.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class QuestionListCursorEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * A single primitive-int adapter serves both fields; the "nextCursor" name is used only in
     * Moshi's error messages.
     */
    public final JsonAdapter intAdapter;

    public QuestionListCursorEntityJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("next_cursor", "answer_count");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "nextCursor");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer num = null;
        Integer num2 = null;
        while (reader.hasNext()) {
            // Index 0 is next_cursor, index 1 is answer_count, and -1 means the key is unknown and
            // is skipped together with its value.
            int iSelectName = reader.selectName(options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                num = (Integer) intAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("nextCursor", "next_cursor", reader);
                }
            } else if (iSelectName == 1 && (num2 = (Integer) intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("answerCursor", "answer_count", reader);
            }
        }
        reader.endObject();
        if (num == null) {
            throw Util.missingProperty("nextCursor", "next_cursor", reader);
        }
        // num has been checked non-null, so this unboxing is safe; num2 is checked on the next
        // line.
        int intValue = num.intValue();
        if (num2 != null) {
            return new QuestionListCursorEntity(intValue, num2.intValue());
        }
        throw Util.missingProperty("answerCursor", "answer_count", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object ofCursorEntity) throws IOException {
        if (ofCursorEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("next_cursor");
        // The primitive fields are boxed because the int adapter is typed on Integer.
        intAdapter.toJson(writer, Integer.valueOf(((QuestionListCursorEntity) ofCursorEntity).nextCursor));
        writer.name("answer_count");
        intAdapter.toJson(writer, Integer.valueOf(((QuestionListCursorEntity) ofCursorEntity).answerCount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 46 is the exact length of the label.
        return new StringBuilder(46).append("GeneratedJsonAdapter(QuestionListCursorEntity)").toString();
    }
}
