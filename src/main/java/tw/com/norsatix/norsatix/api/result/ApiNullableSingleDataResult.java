/*
 * Holds a single response payload of type T, which may be null, together with a string-to-string
 * tracking map read from tracking_data. Equality, hashing and toString all use both fields. copy
 * builds a new instance from exactly the two values passed, so any field left out of a call must
 * be passed again.
 */
package tw.com.norsatix.norsatix.api.result;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import app.kotlin.j_2;

@JsonClass(
   generateAdapter = true
)
public final class ApiNullableSingleDataResult<T> {
   public final T data;
   public final Map<String, String> trackingData;

   public ApiNullableSingleDataResult(@Json(name = "data") T data, @Json(name = "tracking_data") Map<String, String> trackingData) {
      this.data = data;
      this.trackingData = trackingData;
   }

   public final ApiNullableSingleDataResult<T> copy(@Json(name = "data") T data, @Json(name = "tracking_data") Map<String, String> trackingData) {
      return new ApiNullableSingleDataResult<>(data, trackingData);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ApiNullableSingleDataResult)) {
         return false;
      }
      ApiNullableSingleDataResult result = (ApiNullableSingleDataResult)o;
      if (!j_2.a(this.data, result.data)) {
         return false;
      }
      if (!j_2.a(this.trackingData, result.trackingData)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Object data = this.data;
      // Null fields count as 0, so with data hashing to 5 and a null map the result is 5 * 31 + 0
      // = 155.
      int result = (data == null ? 0 : data.hashCode()) * 31;
      Map trackingData = this.trackingData;
      return result + (trackingData != null ? trackingData.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ApiNullableSingleDataResult(data=" + this.data + ", trackingData=" + this.trackingData + ')';
   }
}
