/*
 * Reads and writes a group-buy intro openbox object as JSON with Moshi, mapping the JSON key
 * "items" to the itemIds property. fromJson walks the object once and keeps each recognised field
 * in a local. It then checks the required fields and picks a constructor: the primary one when
 * openboxIndex was present, otherwise a default-arguments constructor found by reflection and
 * cached in constructorRef. toJson writes the four fields back in a fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class GroupIntroOpenboxTypeBJsonAdapter : JsonAdapter<GroupIntroOpenboxTypeB>
 * ```
 *
 * A [JsonAdapter] for [GroupIntroOpenboxTypeB].
 */
public class GroupIntroOpenboxTypeBJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupIntroOpenboxTypeB>() {
  /**
   * Names are matched by their index in this list, so the when branches 0 to 3 in fromJson must
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "html", "items",
      "openboxIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "itemIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "openboxIndex")

  /**
   * Cached after the first reflective lookup so later parses skip getDeclaredConstructor; volatile
   * makes a written value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GroupIntroOpenboxTypeB>? = null

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GroupIntroOpenboxTypeB").append(')') }

  public override fun fromJson(reader: JsonReader): GroupIntroOpenboxTypeB {
    var id: String? = null
    var html: String? = null
    var itemIds: List<String>? = null
    var openboxIndex: Int = 0
    // Bit 3 stays set while openboxIndex is absent, so its default value is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once, while a field that is absent is only caught
        // after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
            reader)
        2 -> itemIds = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemIds", "items", reader)
        3 -> {
          openboxIndex = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("openboxIndex", "openboxIndex", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: with openboxIndex present, mask0 becomes -1 and 0xfffffff7, which equals
    // 0xfffffff7, so the primary constructor runs; without it, mask0 stays -1 and control falls to
    // the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      return GroupIntroOpenboxTypeB(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          html = html ?: throw Util.missingProperty("html", "html", reader),
          itemIds = itemIds ?: throw Util.missingProperty("itemIds", "items", reader),
          openboxIndex = openboxIndex
      )
    }
    // Some defaulted parameters are missing: call the synthetic default-arguments constructor.
    val localConstructor: Constructor<GroupIntroOpenboxTypeB> = this.constructorRef
        ?: GroupIntroOpenboxTypeB::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // Receives the placeholder 0 for openboxIndex and mask0 with bit 3 still set; the required
    // strings and list are still checked first.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        html ?: throw Util.missingProperty("html", "html", reader),
        itemIds ?: throw Util.missingProperty("itemIds", "items", reader),
        openboxIndex,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupIntroOpenboxTypeB?) {
    // Null values can only be written by wrapping this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("html")
    stringAdapter.toJson(writer, value_.html)
    writer.name("items")
    listOfStringAdapter.toJson(writer, value_.itemIds)
    writer.name("openboxIndex")
    intAdapter.toJson(writer, value_.openboxIndex)
    writer.endObject()
  }
}
