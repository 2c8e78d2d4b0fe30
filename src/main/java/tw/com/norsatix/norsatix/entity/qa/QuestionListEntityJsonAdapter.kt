/*
 * Maps a JSON object with meta and data keys to a QuestionListEntity and back. Reading hands the
 * meta object and the questions array to adapters that moshi supplies at construction. Each result
 * goes into a nullable local, and the entity is built once the object ends, so a missing or null
 * key fails. Writing emits meta first, then data.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.qa.QAQuestion

class QuestionListEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionListEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    private val metaAdapter: JsonAdapter<QuestionListMetaEntity> =
        moshi.adapter(
            QuestionListMetaEntity::class.java,
            emptySet(),
            "meta",
        )

    /**
     * The type is built as a parameterized List of QAQuestion so that moshi resolves an adapter
     * for the element type, not for a raw list.
     */
    private val dataAdapter: JsonAdapter<List<QAQuestion>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QAQuestion::class.java),
            emptySet(),
            "data",
        )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("QuestionListEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): QuestionListEntity {
        var meta: QuestionListMetaEntity? = null
        var data: List<QAQuestion>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    meta =
                        metaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("meta", "meta", reader)

                1 ->
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Any key other than meta or data is skipped along with its value, so extra
                    // fields in a response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionListEntity(
            meta ?: throw Util.missingProperty("meta", "meta", reader),
            data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        entity: QuestionListEntity?,
    ) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, entity.meta)
        writer.name("data")
        dataAdapter.toJson(writer, entity.data)
        writer.endObject()
    }
}
