/*
 * Reads and writes ApiNullableSingleDataResult as a JSON object with the keys data and
 * tracking_data. The constructor takes the one concrete type bound to T. It builds a delegate
 * adapter for that type and another for Map<String, String>. fromJson and toJson pass each field's
 * value through its delegate, while options matches key names by index in the order data,
 * tracking_data.
 */
package tw.com.norsatix.norsatix.api.result;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Type;
import java.util.Map;

import kd.t_2;

import app.kotlin.j_2;

public final class ApiNullableSingleDataResultJsonAdapter<T> extends JsonAdapter {
   public final Options options;
   public final JsonAdapter dataAdapter;
   public final JsonAdapter trackingDataAdapter;

   public ApiNullableSingleDataResultJsonAdapter(Moshi moshi, Type[] types) {
      super();
      j_2.f("moshi", moshi);
      j_2.f("types", types);
      // The result type has a single type variable, so exactly one type argument is required;
      // passing two throws with a message ending in 2.
      if (types.length == 1) {
         t_2 annotations = t_2.p;
         this.options = Options.of("data", "tracking_data");
         Type dataType = types[0];
         this.dataAdapter = moshi.adapter(dataType, annotations, "data");
         this.trackingDataAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "trackingData");
      } else {
         StringBuilder builder = new StringBuilder("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ");
         builder.append(types.length);
         String message = builder.toString();
         j_2.e("toString(...)", message);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final String toString() {
      // 49 is the exact length of the fixed text appended below, so the builder never has to grow.
      StringBuilder builder = new StringBuilder(49);
      builder.append("GeneratedJsonAdapter(ApiNullableSingleDataResult)");
      String text = builder.toString();
      j_2.e("toString(...)", text);
      return text;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      Map trackingData = null;
      Object data = null;

      // A key missing from the input leaves its field null, and a key that appears twice keeps the
      // last value read because each read overwrites the local.
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            // Index 0 is data and 1 is tracking_data, following the order given to Options.of.
            if (index != 0) {
               if (index == 1) {
                  trackingData = (Map)this.trackingDataAdapter.fromJson(reader);
               }
            } else {
               data = this.dataAdapter.fromJson(reader);
            }
         } else {
            // Unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      return new ApiNullableSingleDataResult<>(data, trackingData);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ApiNullableSingleDataResult result = (ApiNullableSingleDataResult)value;
      j_2.f("writer", writer);
      boolean present;
      // A null result is not written as JSON null but rejected below; callers that need null
      // output must wrap the adapter with nullSafe, as the message says.
      if (result != null) {
         present = true;
      } else {
         present = false;
      }

      if (present) {
         writer.beginObject();
         writer.name("data");
         this.dataAdapter.toJson(writer, result.data);
         writer.name("tracking_data");
         this.trackingDataAdapter.toJson(writer, result.trackingData);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
