/*
 * Converts between JSON objects and CouponMissionEntity values with Moshi. The constructor builds
 * a ten-key options table and one delegate adapter each for int, String, boolean and LinkV2.
 * fromJson collects keys in any order into nullable locals, rejects explicit nulls on the spot,
 * and after the object closes rejects any key that never appeared. toJson writes every field back
 * under the same snake_case keys. The adapter's state is fixed once it is constructed, so a single
 * instance serves repeated calls.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class CouponMissionEntityJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter booleanAdapter;
   public final JsonAdapter linkAdapter;

   public CouponMissionEntityJsonAdapter(Moshi moshi) {
      super();
      j_2.f("moshi", moshi);
      // Index order matters: selectName returns 0 for "id" through 9 for "text", matching the case
      // labels in fromJson one for one.
      this.options = JsonReader.Options.of(new String[]{"id", "name", "amount", "is_app_only", "description", "label", "instruction", "image_url", "link", "text"});
      t_2 noAnnotations = t_2.p;
      // Reused for amount. The "id" argument names only the first field that uses it.
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
      // Reused for six fields: name, description, label, instruction, image_url and text.
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isAppOnly");
      this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      // Boxed locals start as null to mean "not yet seen", which the checks after endObject test.
      Integer id = null;
      Integer amount = null;
      Boolean isAppOnly = null;
      String name = null;
      String description = null;
      String label = null;
      String instruction = null;
      String imageUrl = null;
      LinkV2 link = null;
      String text = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown keys are consumed, both name and value, so a payload with extra fields still
            // parses.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Integer)this.intAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               name = (String)this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               amount = (Integer)this.intAdapter.fromJson(reader);
               if (amount == null) {
                  throw Util.unexpectedNull("amount", "amount", reader);
               }
               break;
            case 3:
               isAppOnly = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isAppOnly == null) {
                  throw Util.unexpectedNull("isAppOnly", "is_app_only", reader);
               }
               break;
            case 4:
               description = (String)this.stringAdapter.fromJson(reader);
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader);
               }
               break;
            case 5:
               label = (String)this.stringAdapter.fromJson(reader);
               if (label == null) {
                  throw Util.unexpectedNull("label", "label", reader);
               }
               break;
            case 6:
               instruction = (String)this.stringAdapter.fromJson(reader);
               if (instruction == null) {
                  throw Util.unexpectedNull("instruction", "instruction", reader);
               }
               break;
            case 7:
               imageUrl = (String)this.stringAdapter.fromJson(reader);
               if (imageUrl == null) {
                  throw Util.unexpectedNull("imageUrl", "image_url", reader);
               }
               break;
            case 8:
               link = (LinkV2)this.linkAdapter.fromJson(reader);
               if (link == null) {
                  throw Util.unexpectedNull("link", "link", reader);
               }
               break;
            case 9:
               text = (String)this.stringAdapter.fromJson(reader);
               if (text == null) {
                  throw Util.unexpectedNull("text", "text", reader);
               }
               break;
            default:
               continue;
         }
      }

      // Missing keys are reported in constructor-argument order. If both label and text are
      // absent, the error names label.
      reader.endObject();
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      }
      // Safe to unbox here because the branch above has already thrown on null.
      int idValue = id;
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      }
      if (amount == null) {
         throw Util.missingProperty("amount", "amount", reader);
      }
      int amountValue = amount;
      if (isAppOnly == null) {
         throw Util.missingProperty("isAppOnly", "is_app_only", reader);
      }
      boolean isAppOnlyValue = isAppOnly;
      if (description == null) {
         throw Util.missingProperty("description", "description", reader);
      }
      if (label == null) {
         throw Util.missingProperty("label", "label", reader);
      }
      if (instruction == null) {
         throw Util.missingProperty("instruction", "instruction", reader);
      }
      if (imageUrl == null) {
         throw Util.missingProperty("imageUrl", "image_url", reader);
      }
      if (link == null) {
         throw Util.missingProperty("link", "link", reader);
      }
      if (text == null) {
         throw Util.missingProperty("text", "text", reader);
      }
      return new CouponMissionEntity(idValue, name, amountValue, isAppOnlyValue, description, label, instruction, imageUrl, link, text);
   }

   @Override
   public final String toString() {
      // The 41 equals the label's length: 21 for "GeneratedJsonAdapter(", plus 19 for
      // "CouponMissionEntity", plus 1 for ")".
      return BundleFactory.generatedToString(41, "GeneratedJsonAdapter(CouponMissionEntity)", "toString(...)");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      CouponMissionEntity value_ = (CouponMissionEntity)value;
      j_2.f("writer", writer);
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // The helper is given the following key, "name", and no writer.name call precedes the
         // name value. Changing the output order means editing both this argument and the next
         // call.
         BundleFactory.writeIntThenName(value_.id, this.intAdapter, writer, "name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("amount");
         // Here "is_app_only" goes to the int helper. The boolean helper on the next line then
         // takes "description", so two consecutive helper calls chain the amount, is_app_only and
         // description keys.
         BundleFactory.writeIntThenName(value_.amount, this.intAdapter, writer, "is_app_only");
         BundleFactory.writeBooleanThenName(value_.isAppOnly, this.booleanAdapter, writer, "description");
         this.stringAdapter.toJson(writer, value_.description);
         writer.name("label");
         this.stringAdapter.toJson(writer, value_.label);
         writer.name("instruction");
         this.stringAdapter.toJson(writer, value_.instruction);
         writer.name("image_url");
         this.stringAdapter.toJson(writer, value_.imageUrl);
         writer.name("link");
         this.linkAdapter.toJson(writer, value_.link);
         writer.name("text");
         this.stringAdapter.toJson(writer, value_.text);
         writer.endObject();
      }
   }
}
