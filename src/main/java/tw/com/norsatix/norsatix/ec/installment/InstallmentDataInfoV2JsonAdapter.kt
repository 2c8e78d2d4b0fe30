/*
 * Parses and writes InstallmentDataInfoV2 as a JSON object with keys total_bank and installments.
 * Each known key fills a nullable local and unknown keys are skipped. Construction waits until the
 * object is closed, so any absent field is reported by its JSON name. The installments array is
 * handed to a list adapter that Moshi builds from the element type, so element parsing follows
 * whatever adapter Moshi resolves for SingleInstallmentV2.
 */
package tw.com.norsatix.norsatix.ec.installment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstallmentDataInfoV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstallmentDataInfoV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_bank",
        "installments",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "totalBank",
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can resolve an adapter for
     * List<SingleInstallmentV2> rather than for a raw List.
     */
    private val installmentsAdapter: JsonAdapter<List<SingleInstallmentV2>> =
        moshi.adapter<List<SingleInstallmentV2>>(
            Types.newParameterizedType(
                List::class.java,
                SingleInstallmentV2::class.java,
            ),
            emptySet(),
            "installments",
        )

    override fun fromJson(reader: JsonReader): InstallmentDataInfoV2 {
        var totalBank: String? = null
        var installments: List<SingleInstallmentV2>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is total_bank and 1 is installments, following options; -1 means an unlisted
            // key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> totalBank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalBank",
                    "total_bank",
                    reader,
                )
                // A JSON null here throws, but an empty array is accepted and yields an empty
                // list.
                1 -> installments = installmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "installments",
                    "installments",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstallmentDataInfoV2(
            totalBank = totalBank ?: throw Util.missingProperty(
                "totalBank",
                "total_bank",
                reader,
            ),
            installments = installments ?: throw Util.missingProperty(
                "installments",
                "installments",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallmentDataInfoV2?) {
        // Null input throws rather than writing JSON null; writing nullable values needs
        // nullSafe() wrapping.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total_bank")
        stringAdapter.toJson(writer, value.totalBank)
        writer.name("installments")
        installmentsAdapter.toJson(writer, value.installments)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InstallmentDataInfoV2").append(')')
    }
}
