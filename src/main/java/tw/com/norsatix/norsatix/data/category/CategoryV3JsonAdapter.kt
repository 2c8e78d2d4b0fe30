/*
 * Maps CategoryV3 to and from JSON with one CategoryItemV2 adapter for all three fields. Reading
 * matches each name to its option index, skips unknown names and throws when a field is null or
 * absent; writing emits the three names in a fixed order.
 */
package tw.com.norsatix.norsatix.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CategoryV3 under branch_category, main_category and sub_category; all three are
 * required, as the constructor takes none as null.
 */
class CategoryV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryV3>() {

    /**
     * The order here gives the indices 0, 1 and 2 that fromJson's when matches, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branch_category", "main_category", "sub_category")

    /**
     * One adapter, asked for with no qualifiers, serves all three fields.
     */
    private val categoryItemV2Adapter: JsonAdapter<CategoryItemV2> =
        moshi.adapter(CategoryItemV2::class.java, emptySet(), "branchCategory")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryV3)"

    override fun fromJson(reader: JsonReader): CategoryV3 {
        var branchCategory: CategoryItemV2? = null
        var mainCategory: CategoryItemV2? = null
        var subCategory: CategoryItemV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value; a JSON null throws unexpectedNull
            // right away.
            when (reader.selectName(options)) {
                0 -> branchCategory = categoryItemV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("branchCategory", "branch_category", reader)
                1 -> mainCategory = categoryItemV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mainCategory", "main_category", reader)
                2 -> subCategory = categoryItemV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subCategory", "sub_category", reader)
                -1 -> {
                    // Unknown names, which selectName reports as -1, are skipped with their values
                    // so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are reported only here, after the whole object is read.
        return CategoryV3(
            branchCategory ?: throw Util.missingProperty("branchCategory", "branch_category", reader),
            mainCategory ?: throw Util.missingProperty("mainCategory", "main_category", reader),
            subCategory ?: throw Util.missingProperty("subCategory", "sub_category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryV3?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("branch_category")
        categoryItemV2Adapter.toJson(writer, value.branchCategory)
        writer.name("main_category")
        categoryItemV2Adapter.toJson(writer, value.mainCategory)
        writer.name("sub_category")
        categoryItemV2Adapter.toJson(writer, value.subCategory)
        writer.endObject()
    }
}
