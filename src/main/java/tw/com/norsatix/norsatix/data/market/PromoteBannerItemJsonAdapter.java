/*
 * Moshi adapter that maps PromoteBannerItem to and from a JSON object holding three string keys,
 * name, image and url. A single String adapter, requested under the name name, serves all three
 * properties in both directions. Reading collects the keys in any order into nullable locals and
 * skips unknown keys. It builds the item after the closing brace only if all three keys were
 * present with non-null values. Writing emits the keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class PromoteBannerItemJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public PromoteBannerItemJsonAdapter(Moshi moshi) {
      j_2.f("moshi", moshi);
      // Index order is 0 name, 1 image, 2 url, and the branches in fromJson depend on it.
      this.options = JsonReader.Options.of(new String[]{"name", "image", "url"});
      this.stringAdapter = moshi.adapter(String.class, (Set)EmptySet.INSTANCE, "name");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      String name = null;
      reader.beginObject();
      String image = null;
      String url = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // For example, the key url yields index 2, passes the != 0 and != 1 tests, and
                  // lands here.
                  if (index == 2) {
                     url = (String)this.stringAdapter.fromJson(reader);
                     if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                     }
                  }
               } else {
                  image = (String)this.stringAdapter.fromJson(reader);
                  if (image == null) {
                     throw Util.unexpectedNull("image", "image", reader);
                  }
               }
            } else {
               name = (String)this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
            }
         } else {
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
         }
      }

      // Checks follow name, image, url order; the url test is written as != null with the
      // construction in its branch, so a missing url throws from the final else.
      reader.endObject();
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (image == null) {
         throw Util.missingProperty("image", "image", reader);
      } else if (url != null) {
         return new PromoteBannerItem(name, image, url);
      } else {
         throw Util.missingProperty("url", "url", reader);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast comes before the null check, so a value of another type fails with
      // ClassCastException first.
      PromoteBannerItem item = (PromoteBannerItem)value;
      j_2.f("writer", writer);
      if (item == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("name");
      this.stringAdapter.toJson(writer, item.name);
      writer.name("image");
      this.stringAdapter.toJson(writer, item.image);
      writer.name("url");
      this.stringAdapter.toJson(writer, item.url);
      writer.endObject();
   }

   @Override
   public final String toString() {
      // The first argument, 39, equals the character count of the label string.
      return BundleFactory.generatedToString(39, "GeneratedJsonAdapter(PromoteBannerItem)", "toString(...)");
   }
}
