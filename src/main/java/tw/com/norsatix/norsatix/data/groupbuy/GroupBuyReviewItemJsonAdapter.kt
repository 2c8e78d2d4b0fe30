/*
 * Converts GroupBuyReviewItem objects to and from JSON with Moshi, using one adapter per property
 * type that is fetched from the Moshi instance in the constructor. fromJson matches each key
 * against a fixed options table and holds every value in a nullable local. It builds the item only
 * after the closing brace, so the order of keys in the input does not matter. toJson writes the
 * same seven keys back in table order, using created_at for createTime.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.Author
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class GroupBuyReviewItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupBuyReviewItem>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering this
   * list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "rating", "comment",
      "created_at", "image", "product", "link")

  private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(),
      "author")

  /**
   * Looked up with the primitive int type. The trailing name on each lookup labels it in Moshi's
   * error messages, and the single stringAdapter below serves both comment and created_at.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val groupBuyReviewProductAdapter: JsonAdapter<GroupBuyReviewProduct> =
      moshi.adapter(GroupBuyReviewProduct::class.java, emptySet(), "product")

  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> = moshi.adapter(LinkV2::class.java,
      emptySet(), "link")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GroupBuyReviewItem").append(')') }

  public override fun fromJson(reader: JsonReader): GroupBuyReviewItem {
    var author: Author? = null
    var rating: Int? = null
    var comment: String? = null
    var createTime: String? = null
    var image: String? = null
    var product: GroupBuyReviewProduct? = null
    var link: LinkV2? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A required key given as JSON null fails at
      // once through unexpectedNull, whereas image and link accept null.
      when (reader.selectName(options)) {
        0 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        1 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        3 -> createTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createTime", "created_at", reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        5 -> product = groupBuyReviewProductAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("product", "product", reader)
        6 -> link = nullableLinkV2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A required local that is still null here means its key never appeared in the object, so
    // missingProperty names both the Kotlin property and its JSON key; an absent image or link
    // simply stays null.
    reader.endObject()
    return GroupBuyReviewItem(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "created_at", reader),
        image = image,
        product = product ?: throw Util.missingProperty("product", "product", reader),
        link = link
    )
  }

  /**
   * Every key is written even when image or link is null; whether a null pair actually appears in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: GroupBuyReviewItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    authorAdapter.toJson(writer, value_.author)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("product")
    groupBuyReviewProductAdapter.toJson(writer, value_.product)
    writer.name("link")
    nullableLinkV2Adapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
