/*
 * Converts SingleInstallmentV2 to and from a JSON object for Moshi. The constructor fetches one
 * delegate adapter per field type from the given Moshi instance, and a fixed name table maps JSON
 * keys to slot indices. Reading fills nullable locals as keys arrive in any order, then builds the
 * object only once every key has been seen. Writing emits all six keys in one fixed order. The
 * adapter keeps no per-call state, so one instance can serve repeated reads and writes.
 */
package tw.com.norsatix.norsatix.ec.installment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SingleInstallmentV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleInstallmentV2>() {
    /**
     * Order matters here: selectName returns the index of the matched string, so these positions
     * must line up with branches 0 to 5 in fromJson. A key not in this list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "period",
            "rate",
            "threshold_message",
            "price_per_period",
            "reach_threshold",
            "banks",
        )
    /**
     * The one Int adapter serves both period and rate, and the one String adapter serves both text
     * fields, so each Moshi lookup happens once per adapter instance.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "period")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thresholdMsg")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isReachThreshold")
    /**
     * The element type is carried through Types.newParameterizedType so Moshi can resolve an
     * adapter for InstallmentBankInfoV2 entries; a raw List class would not carry it.
     */
    private val bankListAdapter: JsonAdapter<List<InstallmentBankInfoV2>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstallmentBankInfoV2::class.java,
            ),
            emptySet(),
            "banks",
        )

    /**
     * Each local starts as null to mean "not yet seen". If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SingleInstallmentV2 {
        var period: Int? = null
        var rate: Int? = null
        var thresholdMsg: String? = null
        var pricePerPeriod: String? = null
        var isReachThreshold: Boolean? = null
        var banks: List<InstallmentBankInfoV2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present but holds JSON null fails at once through unexpectedNull,
            // which names both the Kotlin property and the JSON key. For example,
            // "threshold_message": null reports thresholdMsg and threshold_message.
            when (reader.selectName(options)) {
                0 ->
                    period =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "period",
                                "period",
                                reader,
                            )

                1 ->
                    rate =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rate",
                                "rate",
                                reader,
                            )

                2 ->
                    thresholdMsg =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "thresholdMsg",
                                "threshold_message",
                                reader,
                            )

                3 ->
                    pricePerPeriod =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pricePerPeriod",
                                "price_per_period",
                                reader,
                            )

                4 ->
                    isReachThreshold =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isReachThreshold",
                                "reach_threshold",
                                reader,
                            )

                5 ->
                    banks =
                        bankListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "banks",
                                "banks",
                                reader,
                            )

                -1 -> {
                    // Unknown keys are dropped. skipName and skipValue consume the key and its
                    // whole value, nested objects included, so the loop stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction, so the reader is left positioned after
        // this object.
        reader.endObject()
        // A key absent from the input leaves its local null, and missingProperty throws. For
        // example, JSON without "banks" fails here, and no default value is filled in.
        return SingleInstallmentV2(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            thresholdMsg = thresholdMsg ?: throw Util.missingProperty("thresholdMsg", "threshold_message", reader),
            pricePerPeriod =
                pricePerPeriod ?: throw Util.missingProperty(
                    "pricePerPeriod",
                    "price_per_period",
                    reader,
                ),
            isReachThreshold =
                isReachThreshold ?: throw Util.missingProperty(
                    "isReachThreshold",
                    "reach_threshold",
                    reader,
                ),
            banks = banks ?: throw Util.missingProperty("banks", "banks", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SingleInstallmentV2?,
    ) {
        // Null is refused rather than written as JSON null. Wrapping this adapter with nullSafe
        // handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, and each value goes through the
        // same delegate adapter that fromJson uses.
        writer.beginObject()
        writer.name("period")
        intAdapter.toJson(writer, value.period)
        writer.name("rate")
        intAdapter.toJson(writer, value.rate)
        writer.name("threshold_message")
        stringAdapter.toJson(writer, value.thresholdMsg)
        writer.name("price_per_period")
        stringAdapter.toJson(writer, value.pricePerPeriod)
        writer.name("reach_threshold")
        booleanAdapter.toJson(writer, value.isReachThreshold)
        writer.name("banks")
        bankListAdapter.toJson(writer, value.banks)
        writer.endObject()
    }

    /**
     * The 41 only presizes the builder; the result is always
     * GeneratedJsonAdapter(SingleInstallmentV2).
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("SingleInstallmentV2")
            append(')')
        }
}
