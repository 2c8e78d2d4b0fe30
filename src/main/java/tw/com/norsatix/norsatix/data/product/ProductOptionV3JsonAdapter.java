/*
 * Converts ProductOptionV3 to and from a JSON object with the keys id, name, purchase_limit, price
 * and delivery_info. Four adapters, obtained from Moshi once in the constructor, handle the
 * strings, the int, the nested PriceInfo and the nested ProductDeliveryInfo. The first four keys
 * are required: a JSON null fails during the loop, and a missing key fails after the object
 * closes. delivery_info is optional and may be absent or null, yet writing still emits its key
 * after the other four.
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

public final class ProductOptionV3JsonAdapter extends JsonAdapter {
   /**
    * The index order fixes the case numbers; 4 is delivery_info.
    */
   public final Options options = Options.of("id", "name", "purchase_limit", "price", "delivery_info");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter priceInfoAdapter;
   public final JsonAdapter deliveryInfoAdapter;

   public ProductOptionV3JsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "purchaseLimit");
      this.priceInfoAdapter = moshi.adapter(PriceInfo.class, SetsKt.emptySet(), "priceInfo");
      // Resolved from Moshi, so whatever rules that adapter enforces apply to a delivery_info
      // object that is present.
      this.deliveryInfoAdapter = moshi.adapter(ProductDeliveryInfo.class, SetsKt.emptySet(), "deliveryInfo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed so that a missing purchase_limit can be told apart from a value of 0.
      Integer purchaseLimit = null;
      String id = null;
      String name = null;
      PriceInfo priceInfo = null;
      ProductDeliveryInfo deliveryInfo = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (String) this.stringAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               name = (String) this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               purchaseLimit = (Integer) this.intAdapter.fromJson(reader);
               if (purchaseLimit == null) {
                  throw Util.unexpectedNull("purchaseLimit", "purchase_limit", reader);
               }
               break;
            case 3:
               priceInfo = (PriceInfo) this.priceInfoAdapter.fromJson(reader);
               if (priceInfo == null) {
                  throw Util.unexpectedNull("priceInfo", "price", reader);
               }
               break;
            case 4:
               // There is no null check here: {"delivery_info":null} and an absent key both leave
               // deliveryInfo null, which the constructor accepts.
               deliveryInfo = (ProductDeliveryInfo) this.deliveryInfoAdapter.fromJson(reader);
               break;
            default:
               break;
         }
      }

      reader.endObject();
      // Example: an object holding only id and name fails here, reporting purchaseLimit; the price
      // key is never reached.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (purchaseLimit == null) {
         throw Util.missingProperty("purchaseLimit", "purchase_limit", reader);
      }
      // Unboxed only after the null check above has passed.
      int purchaseLimitValue = purchaseLimit;
      if (priceInfo == null) {
         throw Util.missingProperty("priceInfo", "price", reader);
      }
      return new ProductOptionV3(id, name, purchaseLimitValue, priceInfo, deliveryInfo);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      ProductOptionV3 option = (ProductOptionV3) value_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (option == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, option.id);
      writer.name("name");
      this.stringAdapter.toJson(writer, option.name);
      writer.name("purchase_limit");
      // writes the limit, then the name of the next field
      BundleFactory.encodeIntThenName(option.purchaseLimit, this.intAdapter, writer, "price");
      // The "price" name was already written by the helper above, so only the value is written
      // here.
      this.priceInfoAdapter.toJson(writer, option.priceInfo);
      // The key is written even when the option has no delivery info; in that case the value
      // passed to deliveryInfoAdapter is null.
      writer.name("delivery_info");
      this.deliveryInfoAdapter.toJson(writer, option.deliveryInfo);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(37, "GeneratedJsonAdapter(ProductOptionV3)", "toString(...)");
   }
}
