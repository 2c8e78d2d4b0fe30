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
 * Reads and writes ProductOptionV3. The keys id, name, purchase_limit and price are required,
 * while delivery_info is optional.
 */
public final class ProductOptionV3JsonAdapter extends ValueAdapter {
   public final FieldOptions options = FieldOptions.of("id", "name", "purchase_limit", "price", "delivery_info");
   public final ValueAdapter stringAdapter;
   public final ValueAdapter intAdapter;
   public final ValueAdapter priceInfoAdapter;
   public final ValueAdapter deliveryInfoAdapter;

   public ProductOptionV3JsonAdapter(JsonCodec moshi) {
      Checks.requireParameter("moshi", moshi);
      super();
      this.stringAdapter = moshi.adapter(String.class, Annotations.NONE, "id");
      this.intAdapter = moshi.adapter(Integer.TYPE, Annotations.NONE, "purchaseLimit");
      this.priceInfoAdapter = moshi.adapter(PriceInfo.class, Annotations.NONE, "priceInfo");
      // Resolves the nested delivery adapter through the codec, like the price adapter.
      this.deliveryInfoAdapter = moshi.adapter(ProductDeliveryInfo.class, Annotations.NONE, "deliveryInfo");
   }

   @Override
   public final Object decode(ValueReader reader) {
      Checks.requireParameter("reader", reader);
      reader.openRecord();
      // Boxed so that null can mean the key has not been seen yet.
      Integer purchaseLimit = null;
      String id = null;
      String name = null;
      PriceInfo priceInfo = null;
      ProductDeliveryInfo deliveryInfo = null;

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
            case 4:
               // No null check: a null or absent delivery_info leaves the field null.
               deliveryInfo = (ProductDeliveryInfo) this.deliveryInfoAdapter.decode(reader);
               break;
            default:
               break;
         }
      }

      reader.closeRecord();
      // Required keys are checked in field order, and the first missing one is reported.
      // Delivery_info is never required.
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
      return new ProductOptionV3(id, name, purchaseLimitValue, priceInfo, deliveryInfo);
   }

   @Override
   public final void encode(ValueWriter writer, Object value_) {
      ProductOptionV3 option = (ProductOptionV3) value_;
      Checks.requireParameter("writer", writer);
      if (option == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.openRecord();
      writer.fieldName("id");
      this.stringAdapter.encode(writer, option.id);
      writer.fieldName("name");
      this.stringAdapter.encode(writer, option.name);
      writer.fieldName("purchase_limit");
      // writes the limit, then the name of the next field
      BundleFactory.encodeIntThenName(option.purchaseLimit, this.intAdapter, writer, "price");
      // The price key was already written by the helper above.
      this.priceInfoAdapter.encode(writer, option.priceInfo);
      // This key is always written. A null deliveryInfo is passed to its adapter as it is.
      writer.fieldName("delivery_info");
      this.deliveryInfoAdapter.encode(writer, option.deliveryInfo);
      writer.closeRecord();
   }

   @Override
   public final String toString() {
      // 37 is the length of the literal that follows.
      return BundleFactory.describe(37, "GeneratedJsonAdapter(ProductOptionV3)", "toString(...)");
   }
}
