/*
 * Reads and writes InstallmentBankInfoV2 as a JSON object with string fields code and full_name.
 * fromJson walks the object once, puts each known field into a nullable local and skips unknown
 * names. It builds the object only after the whole object is consumed and fails if either field is
 * absent. toJson always writes both keys in a fixed order.
 */
package tw.com.norsatix.norsatix.ec.installment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallmentBankInfoV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstallmentBankInfoV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "full_name",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): InstallmentBankInfoV2 {
        var code: String? = null
        var fullName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for code and 1 for full_name, or -1
            // for any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once instead of being treated as missing.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )
                1 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fullName",
                    "full_name",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing-field errors are raised only here, after endObject, so an object holding just
        // code fails on fullName.
        return InstallmentBankInfoV2(
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader,
            ),
            fullName = fullName ?: throw Util.missingProperty(
                "fullName",
                "full_name",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallmentBankInfoV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InstallmentBankInfoV2").append(')')
    }
}
