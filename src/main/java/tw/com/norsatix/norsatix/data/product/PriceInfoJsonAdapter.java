package tw.com.norsatix.norsatix.data.product;

import collections.Annotations;

import helpers.BundleFactory;

import json.JsonCodec;
import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

import jsonutil.Util;

import options.FieldOptions;

import runtime.Checks;

/**
 * Reads and writes PriceInfo under the keys current, original, discount and currency. Every key
 * except discount is required.
 */
public final class PriceInfoJsonAdapter extends ValueAdapter {
   public final FieldOptions options = FieldOptions.of("current", "original", "discount", "currency");
   public final ValueAdapter priceAdapter;
   public final ValueAdapter discountPriceAdapter;

   public PriceInfoJsonAdapter(JsonCodec moshi) {
      Checks.requireParameter("moshi", moshi);
      super();
      // One adapter serves current, original and currency; discount has its own.
      this.priceAdapter = moshi.adapter(String.class, Annotations.NONE, "price");
      this.discountPriceAdapter = moshi.adapter(String.class, Annotations.NONE, "discountPrice");
   }

   @Override
   public final Object decode(ValueReader reader) {
      Checks.requireParameter("reader", reader);
      reader.openRecord();
      String price = null;
      String originPrice = null;
      String discount = null;
      String currency = null;

      while (reader.hasMoreFields()) {
         switch (reader.selectField(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               price = (String) this.priceAdapter.decode(reader);
               // An explicit JSON null for a required key fails at once, and the error names both
               // the property and the JSON key.
               if (price == null) {
                  throw Util.unexpectedNull("price", "current", reader);
               }
               break;
            case 1:
               originPrice = (String) this.priceAdapter.decode(reader);
               if (originPrice == null) {
                  throw Util.unexpectedNull("originPrice", "original", reader);
               }
               break;
            case 2:
               // Discount is nullable, so a null or missing value stays null.
               discount = (String) this.discountPriceAdapter.decode(reader);
               break;
            case 3:
               currency = (String) this.priceAdapter.decode(reader);
               if (currency == null) {
                  throw Util.unexpectedNull("currency", "currency", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.closeRecord();
      // These checks catch keys that never appeared. An absent key raises missingProperty, a null
      // one unexpectedNull.
      if (price == null) {
         throw Util.missingProperty("price", "current", reader);
      }

      if (originPrice == null) {
         throw Util.missingProperty("originPrice", "original", reader);
      }

      if (currency == null) {
         throw Util.missingProperty("currency", "currency", reader);
      }

      // Reaching here guarantees price, originPrice and currency are non-null, which the
      // constructor requires.
      return new PriceInfo(price, originPrice, discount, currency);
   }

   @Override
   public final void encode(ValueWriter writer, Object value_) {
      PriceInfo info = (PriceInfo) value_;
      Checks.requireParameter("writer", writer);
      if (info == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.openRecord();
      writer.fieldName("current");
      // The values come from the LinkInfo getters, so changing those mappings changes the JSON
      // written.
      this.priceAdapter.encode(writer, info.getPath());
      writer.fieldName("original");
      this.priceAdapter.encode(writer, info.getQuery());
      writer.fieldName("discount");
      this.discountPriceAdapter.encode(writer, info.getScheme());
      writer.fieldName("currency");
      this.priceAdapter.encode(writer, info.getHost());
      writer.closeRecord();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(31, "GeneratedJsonAdapter(PriceInfo)", "toString(...)");
   }
}
