/*
 * Reads and writes Badge as a JSON object with keys background_color, text_color and text, all
 * through one shared String adapter. fromJson takes the keys in any order, skips unknown keys, and
 * rejects null or missing values. toJson always writes all three keys in a fixed order.
 */
package tw.com.norsatix.norsatix.ec.badge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
	/**
	 * The position of each name in this list is the number that selectName returns for it in
	 * fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("background_color", "text_color", "text")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "backgroundColor")

	override fun fromJson(reader: JsonReader): Badge {
		var backgroundColor: String? = null
		var textColor: String? = null
		var text: String? = null

		reader.beginObject()

		while (reader.hasNext()) {
			// selectName returns -1 for a key not in options, and both that name and its value are
			// then skipped.
			when (reader.selectName(options)) {
				0 -> backgroundColor = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("backgroundColor", "background_color", reader)
				1 -> textColor = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("textColor", "text_color", reader)
				2 -> text = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("text", "text", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// A key absent from the object leaves its local variable null, which raises a
		// missing-property error here.
		return Badge(
				backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color", reader),
				textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
				text ?: throw Util.missingProperty("text", "text", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Badge?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()

		writer.name("background_color")
		stringAdapter.toJson(writer, value_.backgroundColor)

		writer.name("text_color")
		stringAdapter.toJson(writer, value_.textColor)

		writer.name("text")
		stringAdapter.toJson(writer, value_.text)

		writer.endObject()
	}

	override fun toString(): String {
		return StringBuilder(27)
				.append("GeneratedJsonAdapter(").append("Badge").append(')')
				.toString()
	}
}
