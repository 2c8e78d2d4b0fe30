/*
 * Reads and writes SstEventData as a JSON object with snake_case keys. The constructor gets two
 * String adapters and a primitive long adapter from Moshi once. fromJson walks the keys and maps
 * each through the options table to a field slot, rejecting explicit nulls for required fields as
 * it goes. After the object closes, it rejects any required field that never appeared. toJson
 * writes all nine keys in a fixed order, whether or not they are null.
 */
package tw.com.norsatix.norsatix.data.tracking;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class SstEventDataJsonAdapter extends JsonAdapter {

  /**
   * The index of each name in this table is its case number in fromJson's switch, so
   * "client_send_at" is 3; the keys must stay in step with the cases.
   */
  public final Options options;

  /**
   * Used for the three fields allowed to be null: queryString, userId and itemId.
   */
  public final JsonAdapter stringAdapter;

  /**
   * Used for the five required strings; a null from it becomes an error through the explicit
   * checks in fromJson.
   */
  public final JsonAdapter nonNullStringAdapter;

  /**
   * Requested for Long.TYPE, the primitive long, and unboxed into SstEventData.sendAt.
   */
  public final JsonAdapter sendAtAdapter;

  public SstEventDataJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter("moshi", moshi);
    this.options = Options.of("query_string", "device_id", "user_id", "client_send_at", "path", "session_id", "event", "item_id", "page_title");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, noAnnotations, "queryString");
    this.nonNullStringAdapter = moshi.adapter(String.class, noAnnotations, "deviceId");
    this.sendAtAdapter = moshi.adapter(Long.TYPE, noAnnotations, "sendAt");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter("reader", reader);
    reader.beginObject();
    String pageTitle = null;
    // Boxed Long so that null can mean the key has not been seen yet, which a primitive long could
    // not express.
    Long sendAt = null;
    String queryString = null;
    String deviceId = null;
    String userId = null;
    String path = null;
    String sessionId = null;
    String event = null;
    String itemId = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      // queryString, userId and itemId may be null; the other strings may not.
      JsonAdapter requiredAdapter = this.nonNullStringAdapter;
      JsonAdapter optionalAdapter = this.stringAdapter;
      switch (index) {
        // Unknown keys are skipped along with their value, so extra keys in the input are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // An explicit JSON null is accepted here and leaves queryString null, the same result as
          // an absent key.
          String queryStringValue = (String) optionalAdapter.fromJson(reader);
          queryString = queryStringValue;
          continue;
        case 1:
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          deviceId = (String) requiredAdapter.fromJson(reader);
          if (deviceId == null) {
            throw Util.unexpectedNull("deviceId", "device_id", reader);
          }
          continue;
        case 2:
          userId = (String) optionalAdapter.fromJson(reader);
          continue;
        case 3:
          // An explicit null is an error here, unlike for the optional strings, because the target
          // field is a primitive long.
          Long sendAtValue = (Long) this.sendAtAdapter.fromJson(reader);
          sendAt = sendAtValue;
          if (sendAtValue == null) {
            throw Util.unexpectedNull("sendAt", "client_send_at", reader);
          }
          continue;
        case 4:
          String pathValue = (String) requiredAdapter.fromJson(reader);
          path = pathValue;
          if (pathValue == null) {
            throw Util.unexpectedNull("path", "path", reader);
          }
          continue;
        case 5:
          sessionId = (String) requiredAdapter.fromJson(reader);
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "session_id", reader);
          }
          continue;
        case 6:
          String eventValue = (String) requiredAdapter.fromJson(reader);
          event = eventValue;
          if (eventValue == null) {
            throw Util.unexpectedNull("event", "event", reader);
          }
          continue;
        case 7:
          String itemIdValue = (String) optionalAdapter.fromJson(reader);
          itemId = itemIdValue;
          continue;
        case 8:
          String pageTitleValue = (String) requiredAdapter.fromJson(reader);
          pageTitle = pageTitleValue;
          if (pageTitleValue == null) {
            throw Util.unexpectedNull("pageTitle", "page_title", reader);
          }
          continue;
        // Not reached with this nine-name table, since selectName yields only -1 or an index into
        // it.
        default:
          continue;
      }
    }
    reader.endObject();
    // Checks run after endObject in a fixed order: deviceId, sendAt, path, sessionId, event,
    // pageTitle. An object missing both path and event therefore reports path.
    if (deviceId == null) {
      throw Util.missingProperty("deviceId", "device_id", reader);
    } else if (sendAt == null) {
      throw Util.missingProperty("sendAt", "client_send_at", reader);
    } else {
      long unboxedSendAt = sendAt;
      if (path == null) {
        throw Util.missingProperty("path", "path", reader);
      } else if (sessionId == null) {
        throw Util.missingProperty("sessionId", "session_id", reader);
      } else if (event == null) {
        throw Util.missingProperty("event", "event", reader);
      } else if (pageTitle == null) {
        throw Util.missingProperty("pageTitle", "page_title", reader);
      } else {
        return new SstEventData(queryString, deviceId, userId, unboxedSendAt, path, sessionId, event, itemId, pageTitle);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    SstEventData value_ = (SstEventData) value;
    Intrinsics.checkNotNullParameter("writer", writer);
    // A null input throws rather than producing JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("query_string");
      // Null optional fields are still passed to the writer; whether their key appears in the
      // output then depends on the writer's serializeNulls setting.
      this.stringAdapter.toJson(writer, value_.queryString);
      writer.name("device_id");
      this.nonNullStringAdapter.toJson(writer, value_.deviceId);
      writer.name("user_id");
      this.stringAdapter.toJson(writer, value_.userId);
      writer.name("client_send_at");
      this.sendAtAdapter.toJson(writer, (Long) value_.sendAt);
      writer.name("path");
      this.nonNullStringAdapter.toJson(writer, value_.path);
      writer.name("session_id");
      this.nonNullStringAdapter.toJson(writer, value_.sessionId);
      writer.name("event");
      this.nonNullStringAdapter.toJson(writer, value_.event);
      writer.name("item_id");
      this.stringAdapter.toJson(writer, value_.itemId);
      writer.name("page_title");
      this.nonNullStringAdapter.toJson(writer, value_.pageTitle);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return BundleFactory.buildString(34, "GeneratedJsonAdapter(SstEventData)", "toString(...)");
  }
}
