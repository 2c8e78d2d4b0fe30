/*
 * Converts GroupbuyPromotionData to and from a JSON object with Moshi. fromJson reads the object
 * key by key, uses each key's position in the options table to pick which local variable to fill,
 * skips unknown keys, and then builds the data class. A key that is present with a null value
 * fails at once, and a required key that is absent fails after the object is read. toJson writes
 * all six keys in a fixed order. The delegate adapters are fetched once from the Moshi instance at
 * construction and are shared by reading and writing.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupbuyPromotionDataJsonAdapter(moshi: Moshi) : JsonAdapter<GroupbuyPromotionData>() {
    /**
     * The order of these names must match the index branches in fromJson: "id" is 0 and "details"
     * is 5, so "terms" selects branch 4. Reordering one side alone sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "title", "rule_message", "terms", "details")

    /**
     * One String adapter serves id, type, title and rule_message; the name argument only labels
     * this adapter for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * The type allows null, but fromJson rejects a null terms value, so the property always ends
     * up non-null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "terms"
    )

    /**
     * details is the only key whose null result is kept, because detail is the only optional
     * property.
     */
    private val nullableListOfGroupbuyGiftDetailAdapter:
            JsonAdapter<List<GroupbuyGiftDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, GroupbuyGiftDetail::class.java
            ), emptySet(), "detail"
        )

    override fun toString(): String {
        // The capacity is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
        // "GroupbuyPromotionData" is 21 and ")" is 1, giving 43.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("GroupbuyPromotionData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GroupbuyPromotionData {
        // Every local starts null so the code can tell an absent key apart once the loop ends.
        var localId: String? = null
        var localType: String? = null
        var localTitle: String? = null
        var localRuleMessage: String? = null
        var localTerms: List<String>? = null
        var localDetail: List<GroupbuyGiftDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so the reader stops at the next
                    // key; skipping only the name would leave the value to be read as a key.
                    reader.skipValue()
                }

                0 -> {

                    // If a key appears twice, the later value overwrites the earlier one.
                    localId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here, and the error names both the Kotlin
                    // property and the JSON key.
                    if (localId == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }

                1 -> {

                    localType = stringAdapter.fromJson(reader)
                    if (localType == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }

                2 -> {

                    localTitle = stringAdapter.fromJson(reader)
                    if (localTitle == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                3 -> {

                    localRuleMessage = stringAdapter.fromJson(reader)
                    if (localRuleMessage == null) {
                        throw Util.unexpectedNull(
                            "ruleMessage", "rule_message", reader
                        )
                    }
                }

                4 -> {

                    localTerms = listOfStringAdapter.fromJson(reader)
                    if (localTerms == null) {
                        throw Util.unexpectedNull(
                            "terms", "terms", reader
                        )
                    }
                }

                5 -> {

                    // A null details value and an absent details key both give detail = null
                    // without an error.
                    localDetail = nullableListOfGroupbuyGiftDetailAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The required properties are checked in this order, so when both id and title are
        // missing, the error reports id.
        val result = GroupbuyPromotionData(
            id = localId ?: throw Util.missingProperty(
                "id", "id", reader
            ),
            type = localType ?: throw Util.missingProperty(
                "type", "type", reader
            ),
            title = localTitle ?: throw Util.missingProperty(
                "title", "title", reader
            ),
            ruleMessage = localRuleMessage ?: throw Util.missingProperty(
                "ruleMessage", "rule_message", reader
            ),
            terms = localTerms ?: throw Util.missingProperty(
                "terms", "terms", reader
            ),
            detail = localDetail
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: GroupbuyPromotionData?) {
        if (value == null) {
            // Null input is rejected; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("rule_message")
        stringAdapter.toJson(writer, value.ruleMessage)
        writer.name("terms")
        listOfStringAdapter.toJson(writer, value.terms)
        // The key written here is "details", the same key fromJson reads, so a round trip keeps
        // the list.
        writer.name("details")
        nullableListOfGroupbuyGiftDetailAdapter.toJson(writer, value.detail)
        writer.endObject()
    }
}
