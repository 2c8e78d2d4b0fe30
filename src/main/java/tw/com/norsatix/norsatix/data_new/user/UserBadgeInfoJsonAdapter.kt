/*
 * Converts UserBadgeInfo to and from a JSON object whose "data" array holds badge entries and
 * whose "included" object holds their meta. Each nested value goes to the adapter Moshi supplies
 * for its type, so how elements are parsed depends on the adapters registered for UserBadgeData
 * and UserBadgeMeta. Both keys must be present with non-null values, and unknown keys are skipped.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserBadgeInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBadgeInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

    /**
     * Types.newParameterizedType builds List<UserBadgeData> at runtime, because a plain class
     * literal would lose the element type to erasure.
     */
    private val listOfUserBadgeDataAdapter: JsonAdapter<List<UserBadgeData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserBadgeData::class.java),
            emptySet(), "badgeList")

    private val userBadgeMetaAdapter: JsonAdapter<UserBadgeMeta> =
        moshi.adapter(UserBadgeMeta::class.java,
            emptySet(), "meta")

    override fun fromJson(reader: JsonReader): UserBadgeInfo {
        var badgeList: List<UserBadgeData>? = null
        var meta: UserBadgeMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "data" key that holds null throws here, while an empty array is accepted and
                // gives an empty badgeList.
                0 -> badgeList =
                    listOfUserBadgeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeList",
                        "data", reader)
                1 -> meta = userBadgeMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
                    "included", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing keys are checked in this order, so an object that lacks both reports "data"
        // first.
        return UserBadgeInfo(
            badgeList = badgeList ?: throw Util.missingProperty("badgeList", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "included", reader))
    }

    override fun toJson(writer: JsonWriter, value: UserBadgeInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfUserBadgeDataAdapter.toJson(writer, value.badgeList)
        writer.name("included")
        userBadgeMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserBadgeInfo").append(')')
    }
}
