/*
 * Converts GroupProdsCategory to and from a JSON object with five string-list keys. One list
 * adapter taken from Moshi handles every key. fromJson fills nullable locals in whatever order the
 * keys arrive and ignores unknown keys. The constructor call then rejects any key that is missing,
 * and the loop rejects any key set to JSON null. toJson writes the five keys in declaration order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GroupProdsCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupProdsCategory>() {
  /**
   * The index of each name here, 0 to 4, is the branch number matched in fromJson's when, so the
   * two must stay aligned.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sub_categories", "main_categories", "branches", "group_event", "age")

  /**
   * A single List<String> adapter is reused for all five properties, because they share the same
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "subCategoryList")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GroupProdsCategory").append(')') }

  public override fun fromJson(reader: JsonReader): GroupProdsCategory {
    reader.beginObject()
    var subCategoryList: List<String>? = null
    var mainCategoryList: List<String>? = null
    var branches: List<String>? = null
    var groupEvent: List<String>? = null
    var age: List<String>? = null

    while (reader.hasNext()) {
      // -1 means the name is unlisted; both the name and its whole value are consumed so the
      // reader stays positioned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null list fails immediately with the Kotlin and JSON names, while an empty array [] is
        // accepted as an empty list.
        0 -> subCategoryList = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subCategoryList", "sub_categories", reader)
        1 -> mainCategoryList = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mainCategoryList", "main_categories", reader)
        2 -> branches = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branches", "branches",
            reader)
        3 -> groupEvent = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupEvent",
            "group_event", reader)
        4 -> age = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
      }
    }
    reader.endObject()
    // Keys never encountered leave their local null; for example, an object lacking "age" passes
    // the loop but throws missingProperty for age here.
    return GroupProdsCategory(
        subCategoryList = subCategoryList ?: throw Util.missingProperty("subCategoryList", "sub_categories", reader),
        mainCategoryList = mainCategoryList ?: throw Util.missingProperty("mainCategoryList", "main_categories",
            reader),
        branches = branches ?: throw Util.missingProperty("branches", "branches", reader),
        groupEvent = groupEvent ?: throw Util.missingProperty("groupEvent", "group_event", reader),
        age = age ?: throw Util.missingProperty("age", "age", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GroupProdsCategory?) {
    // Null input is rejected outright; nullable fields holding this type need the adapter wrapped
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub_categories")
    listOfStringAdapter.toJson(writer, value.subCategoryList)
    writer.name("main_categories")
    listOfStringAdapter.toJson(writer, value.mainCategoryList)
    writer.name("branches")
    listOfStringAdapter.toJson(writer, value.branches)
    writer.name("group_event")
    listOfStringAdapter.toJson(writer, value.groupEvent)
    writer.name("age")
    listOfStringAdapter.toJson(writer, value.age)
    writer.endObject()
  }
}
