/*
 * Maps a JSON object holding the integer keys next_cursor and answer_count to a
 * QuestionListCursorEntity and back. Reading collects each key into a nullable local, in whatever
 * order the keys appear. It builds the entity only after the object closes, so both keys are
 * required. Writing emits the two keys in a fixed order through one shared int adapter.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionListCursorEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionListCursorEntity>() {
    /**
     * selectName returns a key's position in this list, so 0 means next_cursor, 1 means
     * answer_count and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_cursor", "answer_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nextCursor")

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("QuestionListCursorEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): QuestionListCursorEntity {
        var nextCursor: Int? = null
        var answerCursor: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    nextCursor =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nextCursor", "next_cursor", reader)

                1 ->
                    answerCursor =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answerCursor", "answer_count", reader)

                -1 -> {
                    // An unknown key is dropped along with its value, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and a key that never appears throws here.
        return QuestionListCursorEntity(
            nextCursor ?: throw Util.missingProperty("nextCursor", "next_cursor", reader),
            answerCursor ?: throw Util.missingProperty("answerCursor", "answer_count", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        entity: QuestionListCursorEntity?,
    ) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_cursor")
        intAdapter.toJson(writer, entity.nextCursor)
        writer.name("answer_count")
        intAdapter.toJson(writer, entity.answerCursor)
        writer.endObject()
    }
}
