/*
 * Describes an API failure with an error code, message and optional data map, each mapped from its
 * JSON name through @Json, plus the URL the error came from.
 */
package tw.com.norsatix.norsatix.api.result;

import com.squareup.moshi.Json;

import java.util.Map;

import app.kotlin.j_2;

public final class ApiError extends NorsaTixException {
   public final String url;

   public ApiError(@Json(name = "error_code") String code, @Json(name = "error_message") String message, @Json(name = "data") Map<String, ?> data, @Json(name = "url") String url) {
      super(code, message, data);
      j_2.f("code", code);
      j_2.f("message", message);
      j_2.f("url", url);
      this.url = url;
   }
}
