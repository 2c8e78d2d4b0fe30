/*
 * Parses a response body into one value with the adapter. It skips a leading UTF-8 byte order mark
 * first, rejects input that has anything after the parsed document, and closes the body on success
 * and on failure alike.
 */
package app.net.moshi;

import okio.BufferedSource;
import okio.ByteString;

import com.squareup.moshi.JsonDataException;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class ResponseBodyConverter implements Converter {

  public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

  public final JsonAdapter adapter;

  public ResponseBodyConverter(JsonAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws java.io.IOException {
    // Callers must pass a ResponseBody, and any other type fails this cast before the body is
    // touched.
    ResponseBody responseBody = (ResponseBody) value;
    BufferedSource source = responseBody.source();
    try {
      // Skip a leading UTF-8 byte order mark.
      if (source.rangeEquals(0, UTF8_BOM)) {
        source.skip(UTF8_BOM.size());
      }
      JsonReader reader = JsonReader.of(source);
      Object result = adapter.fromJson(reader);
      // Trailing content, such as a second JSON value, makes the call throw instead of being
      // silently dropped.
      if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Closing in finally releases the body even when the adapter or the trailing check throws.
      responseBody.close();
    }
  }
}
