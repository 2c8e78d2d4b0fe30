/*
 * Reads and writes ShoppingMallEntity with Moshi by walking a JSON object field by field. fromJson
 * matches each key against a fixed name table and passes each value to a per-type adapter. It
 * keeps the results in nullable locals and builds the entity once the object ends. It throws if a
 * key was present with null or was absent. toJson writes all five keys in a fixed order. The
 * nested adapters are created once, in the constructor, from the given Moshi.
 */
package tw.com.norsatix.norsatix.entity.mall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingMallEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingMallEntity>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches 0 to 4
     * rely on that order. Reordering the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "next_page", "url", "path", "products")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "nextPage")

    /**
     * A parameterized List type, so each element is read and written through Moshi's adapter for
     * ShoppingMallProductEntity.
     */
    private val listAdapter: JsonAdapter<List<ShoppingMallProductEntity>> = moshi.adapter<List<ShoppingMallProductEntity>>(
            Types.newParameterizedType(
                List::class.java,
                ShoppingMallProductEntity::class.java
            ), emptySet(), "productList")

    override fun fromJson(reader: JsonReader): ShoppingMallEntity {
        reader.beginObject()

        var title: String? = null

        var nextPage: Int? = null

        var url: String? = null

        var path: String? = null

        var productList: List<ShoppingMallProductEntity>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here. This is separate from a key
                // that never appears, which is caught after the loop.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                1 -> nextPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextPage",
                    "next_page", reader
                )
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url",
                    reader
                )
                3 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "path", "path",
                    reader
                )
                4 -> productList =
                        listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productList",
                            "products", reader
                        )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty. If a key
        // appears twice, its last value wins.
        return ShoppingMallEntity(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            nextPage = nextPage ?: throw Util.missingProperty(
                "nextPage",
                "next_page",
                reader
            ),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            productList = productList ?: throw Util.missingProperty(
                "productList",
                "products", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingMallEntity?) {
        // Null is rejected instead of being written as JSON null. Callers who need null must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("next_page")
        intAdapter.toJson(writer, value_.nextPage)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("products")
        listAdapter.toJson(
            writer,
            value_.productList
        )
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("ShoppingMallEntity")
            append(')')
        }.toString()
    }
}
