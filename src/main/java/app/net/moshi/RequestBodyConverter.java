/*
 * Turns one value into a JSON request body. The adapter writes into an in-memory buffer. The whole
 * buffer is then taken as a byte string and sent with a UTF-8 JSON media type.
 */
package app.net.moshi;

import app.kotlin.Intrinsics;
import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class RequestBodyConverter implements Converter {

  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  public final JsonAdapter adapter;

  public RequestBodyConverter(JsonAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public final Object convert(Object value) throws java.io.IOException {
    Buffer buffer = new Buffer();
    JsonWriter writer = JsonWriter.of(buffer);
    adapter.toJson(writer, value);
    // Reads every buffered byte, which leaves the buffer empty, so the body is built from a fixed
    // snapshot and not from the live buffer.
    ByteString content = buffer.readByteString(buffer.size());
    Intrinsics.checkNotNullParameter("content", content);
    return RequestBody.create(MEDIA_TYPE, content);
  }
}
