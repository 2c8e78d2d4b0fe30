package app.net.moshi;

import app.net.BufferedSource;
import app.net.ByteString;

import com.squareup.moshi.JsonDataException;

import converter.Converter;

import http.ResponseBody;

import json.TypeAdapter;
import json.ValueReader;

import settings.SettingsRequest;

public final class ResponseBodyConverter implements Converter {

  public static final ByteString UTF8_BOM = SettingsRequest.decodeHex("EFBBBF");

  public final TypeAdapter adapter;

  public ResponseBodyConverter(TypeAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * The body is closed in every case, including when parsing or the trailing check throws.
   */
  @Override
  public final Object convert(Object value) {
    ResponseBody responseBody = (ResponseBody) value;
    BufferedSource source = responseBody.source();
    try {
      // Skip a leading UTF-8 byte order mark.
      if (source.rangeEquals(UTF8_BOM)) {
        source.skip(UTF8_BOM.data.length);
      }
      ValueReader reader = new ValueReader(source);
      Object result = adapter.read(reader);
      // Only the end of the document may follow the value; any trailing content fails the
      // conversion.
      if (reader.peek() != 10) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      responseBody.close();
    }
  }
}
