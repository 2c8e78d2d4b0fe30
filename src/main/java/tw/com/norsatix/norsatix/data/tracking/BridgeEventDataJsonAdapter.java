/*
 * Turns a JSON object with the keys eventName and properties into a BridgeEventData, and back
 * again. The constructor gets a String adapter and a Map<String, Object> adapter from the given
 * Moshi once. fromJson streams the object's keys, matches them against a prebuilt options table,
 * and fails if either field is null or absent. toJson writes both keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.tracking;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.Map;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class BridgeEventDataJsonAdapter extends JsonAdapter {

  /**
   * The position of a name in this table is what selectName returns, so 0 means eventName and 1
   * means properties; reordering the names would remap the branches in fromJson.
   */
  public final Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter mapAdapter;

  public BridgeEventDataJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter("moshi", moshi);
    this.options = Options.of("eventName", "properties");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, noAnnotations, "eventName");
    this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), noAnnotations, "properties");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter("reader", reader);
    reader.beginObject();
    String eventName = null;
    Map properties = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      // A key not in the table, such as "extra", is skipped together with its value so the loop
      // can go on to the next key.
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        eventName = (String) this.stringAdapter.fromJson(reader);
        if (eventName == null) {
          throw Util.unexpectedNull("eventName", "eventName", reader);
        }
      } else if (index == 1) {
        properties = (Map) this.mapAdapter.fromJson(reader);
        if (properties == null) {
          throw Util.unexpectedNull("properties", "properties", reader);
        }
      }
    }
    reader.endObject();
    // Absence is checked after endObject in a fixed order, so an object lacking both fields
    // reports eventName.
    if (eventName == null) {
      throw Util.missingProperty("eventName", "eventName", reader);
    } else if (properties == null) {
      throw Util.missingProperty("properties", "properties", reader);
    } else {
      return new BridgeEventData(eventName, properties);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BridgeEventData value_ = (BridgeEventData) value;
    Intrinsics.checkNotNullParameter("writer", writer);
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("eventName");
      this.stringAdapter.toJson(writer, value_.eventName);
      writer.name("properties");
      this.mapAdapter.toJson(writer, value_.properties);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return BundleFactory.buildString(37, "GeneratedJsonAdapter(BridgeEventData)", "toString(...)");
  }
}
