/*
 * Converts between JSON objects and ProdShippingOption values for Moshi. The constructor resolves
 * one delegate adapter per value type once, and fromJson and toJson reuse them. So the String
 * adapter serves both title and icon, and the int adapter serves both free_threshold and
 * shipping_fee. Reading matches each key against a fixed options table and keeps values in boxed
 * local slots. It builds the object only after the closing brace, and only if all five properties
 * were seen. Writing emits the same five keys in table order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import common.ErrorHandler;

import helpers.BundleFactory;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class ProdShippingOptionJsonAdapter extends JsonAdapter {
   public final JsonAdapter<Integer> freeThresholdAdapter;
   public final JsonAdapter<Boolean> isConvenienceStoreAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<String> titleAdapter;

   public ProdShippingOptionJsonAdapter(Moshi moshi) {
      j_2.f("moshi", moshi);
      // The order of these names fixes the indexes selectName returns, 0 for title through 4 for
      // is_convenience_store, so reordering them means renumbering the switch cases in fromJson.
      this.options = JsonReader.Options.of(new String[]{"title", "icon", "free_threshold", "shipping_fee", "is_convenience_store"});
      Class stringType = String.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // The third argument is only the property name used in error messages; the adapter is looked
      // up by String type with no qualifiers, which is why this one instance can also handle icon.
      this.titleAdapter = moshi.adapter(stringType, (Set)noAnnotations, "title");
      this.freeThresholdAdapter = moshi.adapter(Integer.TYPE, (Set)noAnnotations, "freeThreshold");
      this.isConvenienceStoreAdapter = moshi.adapter(Boolean.TYPE, (Set)noAnnotations, "isConvenienceStore");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      String icon = null;
      String title = null;
      // Boxed locals start as null so that after the loop a null means the key never appeared; a
      // key repeated in the input simply overwrites the earlier value.
      Integer freeThreshold = null;
      Integer shippingFee = null;
      Boolean isConvenienceStore = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            title = (String)this.titleAdapter.fromJson(reader);
            // A key that is present but decodes to null fails at once, naming both the field and
            // the JSON key, so "title": null is rejected here rather than later as missing.
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 1:
            icon = (String)this.titleAdapter.fromJson(reader);
            if (icon == null) {
               throw Util.unexpectedNull("icon", "icon", reader);
            }
            break;
         case 2:
            freeThreshold = (Integer)this.freeThresholdAdapter.fromJson(reader);
            if (freeThreshold == null) {
               throw Util.unexpectedNull("freeThreshold", "free_threshold", reader);
            }
            break;
         case 3:
            shippingFee = (Integer)this.freeThresholdAdapter.fromJson(reader);
            if (shippingFee == null) {
               throw Util.unexpectedNull("shippingFee", "shipping_fee", reader);
            }
            break;
         case 4:
            isConvenienceStore = (Boolean)this.isConvenienceStoreAdapter.fromJson(reader);
            if (isConvenienceStore == null) {
               throw Util.unexpectedNull("isConvenienceStore", "is_convenience_store", reader);
            }
         }
      }

      // endObject runs before the required checks, so the whole object has been seen; the checks
      // go in declaration order and only the first missing property is reported.
      reader.endObject();
      if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (icon == null) {
         throw Util.missingProperty("icon", "icon", reader);
      } else if (freeThreshold == null) {
         throw Util.missingProperty("freeThreshold", "free_threshold", reader);
      } else if (shippingFee == null) {
         throw Util.missingProperty("shippingFee", "shipping_fee", reader);
      } else if (isConvenienceStore == null) {
         throw Util.missingProperty("isConvenienceStore", "is_convenience_store", reader);
      } else {
         // The boxed numbers and flag are unwrapped here; the checks above guarantee none of them
         // is null.
         return new ProdShippingOption(title, icon, freeThreshold.intValue(), shippingFee.intValue(), isConvenienceStore.booleanValue());
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast comes before the null test, so a value of another type fails with
      // ClassCastException while null reaches the explicit NullPointerException.
      ProdShippingOption option = (ProdShippingOption)value;
      j_2.f("writer", writer);
      if (option == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("title");
      this.titleAdapter.toJson(writer, option.title);
      writer.name("icon");
      this.titleAdapter.toJson(writer, option.icon);
      // Names and values must stay interleaved in this order because each helper call below emits
      // a value and then the following key.
      writer.name("free_threshold");
      // Writes the int value, then the next property name
      BundleFactory.writeIntAndName(option.freeThreshold, this.freeThresholdAdapter, writer, "shipping_fee");
      BundleFactory.writeIntAndName(option.shippingFee, this.freeThresholdAdapter, writer, "is_convenience_store");
      // Writes the boolean value and closes the object
      ErrorHandler.writeBooleanAndEnd(option.isConvenienceStore, this.isConvenienceStoreAdapter, writer);
   }

   @Override
   public final String toString() {
      // The first argument, 40, equals the character count of the label string.
      return BundleFactory.generatedToString(40, "GeneratedJsonAdapter(ProdShippingOption)", "toString(...)");
   }
}
