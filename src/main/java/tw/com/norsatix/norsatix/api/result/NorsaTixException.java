/*
 * Checked exception carrying an error code, a message and an optional map of extra data, with
 * constructor parameters mapped from error_code, error_message and data through @Json. getMessage
 * returns the stored message field.
 */
package tw.com.norsatix.norsatix.api.result;

import com.squareup.moshi.Json;

import java.util.Map;

import app.kotlin.j_2;

public class NorsaTixException extends Exception {
   /**
    * Shared instance built with no data map.
    */
   public static final NorsaTixException EMPTY = new NorsaTixException("", "", null);
   public final String code;
   public final String message;
   public final Map<String, ?> data;

   public NorsaTixException(@Json(name = "error_code") String code, @Json(name = "error_message") String message, @Json(name = "data") Map<String, ?> data) {
      super(message);
      j_2.f("code", code);
      j_2.f("message", message);
      this.code = code;
      this.message = message;
      this.data = data;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
