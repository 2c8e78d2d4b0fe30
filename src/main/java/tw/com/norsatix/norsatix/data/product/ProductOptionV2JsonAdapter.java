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
 * Reads and writes ProductOptionV2 under the keys id, name, purchase_limit and price. All four are
 * required.
 */
public final class ProductOptionV2JsonAdapter extends ValueAdapter {
   public final FieldOptions options = FieldOptions.of("id", "name", "purchase_limit", "price");
   public final ValueAdapter stringAdapter;
   public final ValueAdapter intAdapter;
   public final ValueAdapter priceInfoAdapter;

   public ProductOptionV2JsonAdapter(JsonCodec moshi) {
      Checks.requireParameter("moshi", moshi);
      super();
      // One string adapter serves both id and name.
      this.stringAdapter = moshi.adapter(String.class, Annotations.NONE, "id");
      // Uses the primitive int type, so the adapter yields Integer values.
      this.intAdapter = moshi.adapter(Integer.TYPE, Annotations.NONE, "purchaseLimit");
      this.priceInfoAdapter = moshi.adapter(PriceInfo.class, Annotations.NONE, "priceInfo");
   }

   @Override
   public final Object decode(ValueReader reader) {
      Checks.requireParameter("reader", reader);
      reader.openRecord();
      String id = null;
      String name = null;
      // Boxed so that null can mean the key has not been seen yet.
      Integer purchaseLimit = null;
      PriceInfo priceInfo = null;

      while (reader.hasMoreFields()) {
         switch (reader.selectField(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (String) this.stringAdapter.decode(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               name = (String) this.stringAdapter.decode(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               purchaseLimit = (Integer) this.intAdapter.decode(reader);
               // A JSON null for the limit is rejected, since the field is a primitive int.
               if (purchaseLimit == null) {
                  throw Util.unexpectedNull("purchaseLimit", "purchase_limit", reader);
               }
               break;
            case 3:
               priceInfo = (PriceInfo) this.priceInfoAdapter.decode(reader);
               if (priceInfo == null) {
                  throw Util.unexpectedNull("priceInfo", "price", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.closeRecord();
      // Required keys are checked in field order, and the first missing one is reported.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (purchaseLimit == null) {
         throw Util.missingProperty("purchaseLimit", "purchase_limit", reader);
      }
      // Unboxing cannot fail here, because a null limit has already thrown.
      int purchaseLimitValue = purchaseLimit;
      if (priceInfo == null) {
         throw Util.missingProperty("priceInfo", "price", reader);
      }
      return new ProductOptionV2(id, name, purchaseLimitValue, priceInfo);
   }

   @Override
   public final void encode(ValueWriter writer, Object value_) {
      ProductOptionV2 option = (ProductOptionV2) value_;
      Checks.requireParameter("writer", writer);
      if (option == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // Always writes the four keys in the order id, name, purchase_limit, price.
      writer.openRecord();
      writer.fieldName("id");
      this.stringAdapter.encode(writer, option.id);
      writer.fieldName("name");
      this.stringAdapter.encode(writer, option.name);
      writer.fieldName("purchase_limit");
      // writes the limit, then the name of the next field
      BundleFactory.encodeIntThenName(option.purchaseLimit, this.intAdapter, writer, "price");
      // The price key was already written by the helper above, so only the value goes here.
      this.priceInfoAdapter.encode(writer, option.priceInfo);
      writer.closeRecord();
   }

   @Override
   public final String toString() {
      // 37 is the length of the literal that follows.
      return BundleFactory.describe(37, "GeneratedJsonAdapter(ProductOptionV2)", "toString(...)");
   }
}
