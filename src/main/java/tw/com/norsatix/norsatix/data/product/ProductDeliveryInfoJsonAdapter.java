/*
 * Converts ProductDeliveryInfo to and from a JSON object with the keys title and description, both
 * required and non-null. Reading skips unknown keys and rejects a JSON null at once. After the
 * object closes it rejects any missing key, checking title before description. Writing always
 * emits both keys in that order.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.IOException;

import kotlin.collections.SetsKt;

import helpers.BundleFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDeliveryInfoJsonAdapter extends JsonAdapter {
   public final Options options = Options.of("title", "description");
   public final JsonAdapter stringAdapter;

   public ProductDeliveryInfoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // One String adapter serves both fields.
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String title = null;
      String description = null;

      while (reader.hasNext()) {
         // selectName returns the key's index in options (0 for title, 1 for description) or -1
         // for any other name.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               title = (String) this.stringAdapter.fromJson(reader);
               if (title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
               }
               break;
            case 1:
               description = (String) this.stringAdapter.fromJson(reader);
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.endObject();
      // Example: {"title":"Home"} passes the loop and fails here on description, while
      // {"title":null} has already failed inside the loop.
      if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (description == null) {
         throw Util.missingProperty("description", "description", reader);
      } else {
         return new ProductDeliveryInfo(title, description);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      ProductDeliveryInfo info = (ProductDeliveryInfo) value_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (info == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("title");
      // The fields are read directly; the constructor's checks guarantee they are non-null.
      this.stringAdapter.toJson(writer, info.title);
      writer.name("description");
      this.stringAdapter.toJson(writer, info.description);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(41, "GeneratedJsonAdapter(ProductDeliveryInfo)", "toString(...)");
   }
}
