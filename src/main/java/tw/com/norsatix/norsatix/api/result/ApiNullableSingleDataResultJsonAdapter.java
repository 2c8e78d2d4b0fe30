package tw.com.norsatix.norsatix.api.result;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import java.lang.reflect.Type;
import java.util.Map;

import kd.t_2;

import app.kotlin.j_2;

public final class ApiNullableSingleDataResultJsonAdapter<T> extends l {
   public final b_2 options;
   public final l dataAdapter;
   public final l trackingDataAdapter;

   /**
    * types must hold exactly one entry, the argument for T. Any other length throws
    * IllegalArgumentException.
    */
   public ApiNullableSingleDataResultJsonAdapter(b0_2 moshi, Type[] types) {
      super();
      j_2.f("moshi", moshi);
      j_2.f("types", types);
      if (types.length == 1) {
         t_2 annotations = t_2.p;
         // The order of these names fixes the read indexes: 0 is data and 1 is tracking_data.
         this.options = b_2.E("data", "tracking_data");
         Type dataType = types[0];
         this.dataAdapter = moshi.a(dataType, annotations, "data");
         this.trackingDataAdapter = moshi.a(g0_2.f(Map.class, String.class, String.class), annotations, "trackingData");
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
      // 49 is the exact length of the literal appended below.
      StringBuilder builder = new StringBuilder(49);
      builder.append("GeneratedJsonAdapter(ApiNullableSingleDataResult)");
      String text = builder.toString();
      j_2.e("toString(...)", text);
      return text;
   }

   @Override
   public final Object a(o_2 reader) {
      j_2.f("reader", reader);
      // A missing name leaves its field null. A repeated name keeps the later value.
      reader.d();
      Map trackingData = null;
      Object data = null;

      while(reader.n()) {
         int index = reader.O(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  trackingData = (Map)this.trackingDataAdapter.a(reader);
               }
            } else {
               data = this.dataAdapter.a(reader);
            }
         } else {
            // Unknown name: skip it together with its value
            reader.Q();
            tw.com.norsatix.norsatix.R();
         }
      }

      reader.j();
      return new ApiNullableSingleDataResult<>(data, trackingData);
   }

   @Override
   public final void e(r_2 writer, Object value) {
      ApiNullableSingleDataResult result = (ApiNullableSingleDataResult)value;
      j_2.f("writer", writer);
      boolean present;
      if (result != null) {
         present = true;
      } else {
         present = false;
      }

      // A null result throws NullPointerException. Otherwise both names are always written, even
      // when their values are null.
      if (present) {
         writer.d();
         writer.k("data");
         this.dataAdapter.e(writer, result.data);
         writer.k("tracking_data");
         this.trackingDataAdapter.e(writer, result.trackingData);
         writer.f();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
