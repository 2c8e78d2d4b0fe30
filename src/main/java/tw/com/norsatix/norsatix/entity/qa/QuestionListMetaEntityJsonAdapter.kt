/*
 * Maps a JSON object whose one recognised key is cursor to a QuestionListMetaEntity and back.
 * Reading hands the cursor value to the adapter that moshi supplies for QuestionListCursorEntity.
 * The entity is built after the object closes and fails if cursor was absent or null. Writing
 * emits just that one key.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionListMetaEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionListMetaEntity>() {
    /**
     * With only one name in the list, selectName yields 0 for cursor and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cursor")

    private val cursorAdapter: JsonAdapter<QuestionListCursorEntity> =
        moshi.adapter(QuestionListCursorEntity::class.java, emptySet(), "cursor")

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("QuestionListMetaEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): QuestionListMetaEntity {
        var cursor: QuestionListCursorEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    cursor =
                        cursorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cursor",
                                "cursor",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return QuestionListMetaEntity(cursor ?: throw Util.missingProperty("cursor", "cursor", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        entity: QuestionListMetaEntity?,
    ) {
        // A null entity is refused instead of being written as JSON null.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cursor")
        cursorAdapter.toJson(writer, entity.cursor)
        writer.endObject()
    }
}
