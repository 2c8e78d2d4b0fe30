/*
 * Converts between JSON objects and EventOfAddBaby values with Moshi. Both fields are booleans, so
 * a single boolean adapter serves them. fromJson accepts the two keys in any order, skips unknown
 * keys, and throws if either flag is null or absent. toJson writes the two keys in declaration
 * order.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import common.ErrorHandler;

import helpers.BundleFactory;

import java.io.IOException;

import kd.t_2;

import app.kotlin.j_2;

public final class EventOfAddBabyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter booleanAdapter;

   public EventOfAddBabyJsonAdapter(Moshi moshi) {
      super();
      j_2.f("moshi", moshi);
      // Index 0 is the age promotion key and index 1 the newborn discount key, matching the
      // branches in fromJson.
      this.options = JsonReader.Options.of(new String[]{"age_promotion_request_success", "newborn_discount_request_success"});
      // The "agePromotionSuccess" argument names only the first field, although the adapter is
      // reused for newbornDiscountSuccess.
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, t_2.p, "agePromotionSuccess");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      // Null here means the key has not been read yet. The checks after endObject rely on that.
      Boolean agePromotionSuccess = null;
      Boolean newbornDiscountSuccess = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // -1 discards an unknown key and its value, 0 reads the age flag and 1 reads the newborn
         // flag. A repeated key keeps its last value.
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  newbornDiscountSuccess = (Boolean)this.booleanAdapter.fromJson(reader);
                  if (newbornDiscountSuccess == null) {
                     throw Util.unexpectedNull("newbornDiscountSuccess", "newborn_discount_request_success", reader);
                  }
               }
            } else {
               agePromotionSuccess = (Boolean)this.booleanAdapter.fromJson(reader);
               if (agePromotionSuccess == null) {
                  throw Util.unexpectedNull("agePromotionSuccess", "age_promotion_request_success", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // The age flag is checked first, so when both keys are missing the error names
      // agePromotionSuccess.
      if (agePromotionSuccess == null) {
         throw Util.missingProperty("agePromotionSuccess", "age_promotion_request_success", reader);
      }
      // Unboxing cannot fail because null was ruled out just above.
      boolean agePromotionValue = agePromotionSuccess;
      if (newbornDiscountSuccess == null) {
         throw Util.missingProperty("newbornDiscountSuccess", "newborn_discount_request_success", reader);
      }
      boolean newbornDiscountValue = newbornDiscountSuccess;
      return new EventOfAddBaby(agePromotionValue, newbornDiscountValue);
   }

   @Override
   public final String toString() {
      // The 36 equals the label's length: 21 for "GeneratedJsonAdapter(", plus 14 for
      // "EventOfAddBaby", plus 1 for ")".
      return BundleFactory.generatedToString(36, "GeneratedJsonAdapter(EventOfAddBaby)", "toString(...)");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      EventOfAddBaby value_ = (EventOfAddBaby)value;
      j_2.f("writer", writer);
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("age_promotion_request_success");
         // The second key is handed to this helper together with the first value. The second value
         // then goes to ErrorHandler.writeBooleanValue through the same boolean adapter, so
         // swapping the output order means changing both calls.
         BundleFactory.writeBooleanThenName(value_.agePromotionSuccess, this.booleanAdapter, writer, "newborn_discount_request_success");
         ErrorHandler.writeBooleanValue(value_.newbornDiscountSuccess, this.booleanAdapter, writer);
      }
   }
}
