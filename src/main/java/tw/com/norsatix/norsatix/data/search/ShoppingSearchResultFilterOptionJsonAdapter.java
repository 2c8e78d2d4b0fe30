/*
 * Converts between ShoppingSearchResultFilterOption and a JSON object with the keys name, value
 * and product_count, for use by Moshi. The constructor asks the Moshi instance for two delegate
 * adapters: one String adapter shared by both text fields, and one Integer adapter. fromJson and
 * toJson pass each field to one of these. Reading accepts keys in any order and skips unknown
 * keys. It fails if name or value is absent or null, while product_count may be missing or null.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import util.BundleFactory;

public final class ShoppingSearchResultFilterOptionJsonAdapter extends JsonAdapter {
   /**
    * The position of each key sets the index that selectName returns in fromJson: 0 for name, 1
    * for value and 2 for product_count. If this order changes, the branches below must change with
    * it.
    */
   public final Options options = Options.of("name", "value", "product_count");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableIntegerAdapter;

   public ShoppingSearchResultFilterOptionJsonAdapter(Moshi moshi) {
      Intrinsics.f("moshi", moshi);
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "productCount");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.f("reader", reader);
      reader.beginObject();
      String name = null;
      String value = null;
      Integer productCount = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Unknown keys are skipped, name and value both, so extra fields in the input do not fail
         // the read.
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index == 0) {
            name = (String)this.stringAdapter.fromJson(reader);
            // A JSON null read through the String adapter comes back as null. It is rejected here
            // with Util.unexpectedNull, which produces a JsonDataException naming the property and
            // its JSON key.
            if (name == null) {
               throw Util.unexpectedNull("name", "name", reader);
            }
         } else if (index == 1) {
            value = (String)this.stringAdapter.fromJson(reader);
            if (value == null) {
               throw Util.unexpectedNull("value__", "value", reader);
            }
         } else if (index == 2) {
            // product_count takes no null check. A JSON null and an absent key both leave
            // productCount null, and a repeated key overwrites the earlier value.
            productCount = (Integer)this.nullableIntegerAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // After the loop, only keys that never appeared remain to catch. For example, {"value":"x"}
      // ends the loop with name still null and throws missingProperty.
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (value == null) {
         throw Util.missingProperty("value__", "value", reader);
      } else {
         return new ShoppingSearchResultFilterOption(name, value, productCount);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      ShoppingSearchResultFilterOption option = (ShoppingSearchResultFilterOption)object;
      Intrinsics.f("writer", writer);
      // A null object is refused rather than written as JSON null. Wrapping this adapter with
      // nullSafe() deals with null before the call reaches here.
      if (option == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, option.name);
         writer.name("value");
         this.stringAdapter.toJson(writer, option.value);
         writer.name("product_count");
         this.nullableIntegerAdapter.toJson(writer, option.productCount);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return BundleFactory.generatedAdapterName(54, "GeneratedJsonAdapter(ShoppingSearchResultFilterOption)", "toString(...)");
   }
}
