package app.net.moshi;

import app.kotlin.Intrinsics;
import app.net.Buffer;
import app.net.ByteString;
import app.ui2.CommonUtils;

import converter.Converter;

import http.MediaType;
import http.RequestBody;

import json.TypeAdapter;
import json.ValueWriter;

public final class RequestBodyConverter implements Converter {

  public static final MediaType MEDIA_TYPE = CommonUtils.parseMediaType("application/json; charset=UTF-8");

  public final TypeAdapter adapter;

  public RequestBodyConverter(TypeAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Writes the whole value into an in-memory buffer first, then wraps every byte written as a JSON
   * body with UTF-8 media type.
   */
  @Override public final Object convert(Object value) {
    Buffer buffer = new Buffer();
    ValueWriter writer = new ValueWriter(buffer);
    adapter.write(writer, value);
    // Reading buffer.size bytes drains everything the writer produced.
    ByteString content = buffer.readByteString(buffer.size);
    Intrinsics.checkNotNullParameter("content", content);
    return new RequestBody(MEDIA_TYPE, content, 1);
  }
}
