/*
 * Reads and writes CategoryV2 as a JSON object with the keys main_category and sub_category,
 * handing each value to one shared CategoryItemV2 adapter. fromJson accepts the keys in any order
 * and skips unknown ones. It throws on a null value or a missing key. toJson always writes
 * main_category before sub_category.
 */
package tw.com.norsatix.norsatix.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryV2>() {

    /**
     * The key order here fixes the indexes that selectName returns: 0 for main_category and 1 for
     * sub_category.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main_category", "sub_category")

    private val categoryItemV2Adapter: JsonAdapter<CategoryItemV2> =
        moshi.adapter(CategoryItemV2::class.java, emptySet(), "mainCategory")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CategoryV2").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryV2 {
        var mainCategory: CategoryItemV2? = null
        var subCategory: CategoryItemV2? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; -1 means the name matched neither
            // option.
            when (reader.selectName(options)) {
                0 -> mainCategory = categoryItemV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mainCategory", "main_category", reader)
                1 -> subCategory = categoryItemV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subCategory", "sub_category", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key checks run only after the whole object is consumed, so either key may
        // appear anywhere in it.
        return CategoryV2(
            mainCategory ?: throw Util.missingProperty("mainCategory", "main_category", reader),
            subCategory ?: throw Util.missingProperty("subCategory", "sub_category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryV2?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("main_category")
        categoryItemV2Adapter.toJson(writer, value.mainCategory)

        writer.name("sub_category")
        categoryItemV2Adapter.toJson(writer, value.subCategory)

        writer.endObject()
    }
}
