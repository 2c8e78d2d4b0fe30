/*
 * Reads and writes ProductOptionV2 as a JSON object with the keys id, name, purchase_limit and
 * price, all required. The String, int and PriceInfo adapters come from Moshi once, in the
 * constructor, so the nested price object is parsed by whatever adapter Moshi holds for PriceInfo.
 * Reading collects values by key index and skips unknown keys. It fails immediately on a JSON null
 * and, after the object closes, on the first missing key. Writing emits the four keys in a fixed
 * order.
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

public final class ProductOptionV2JsonAdapter extends JsonAdapter {
   public final Options options = Options.of("id", "name", "purchase_limit", "price");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter priceInfoAdapter;

   public ProductOptionV2JsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      // Integer.TYPE is the primitive int type; its adapter returns a boxed Integer.
      this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "purchaseLimit");
      this.priceInfoAdapter = moshi.adapter(PriceInfo.class, SetsKt.emptySet(), "priceInfo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String name = null;
      // Boxed so that null can mean "key not seen yet"; with a primitive, a missing purchase_limit
      // would look the same as 0.
      Integer purchaseLimit = null;
      PriceInfo priceInfo = null;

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
               // The PriceInfo adapter reads the nested object in full, and its own missing-key
               // errors propagate out of this call.
               priceInfo = (PriceInfo) this.priceInfoAdapter.fromJson(reader);
               if (priceInfo == null) {
                  throw Util.unexpectedNull("priceInfo", "price", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.endObject();
      // Missing keys are checked in the order id, name, purchaseLimit, priceInfo. For example,
      // {"id":"a","name":"b","price":{}} reports purchaseLimit before the price object's own
      // content matters.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (purchaseLimit == null) {
         throw Util.missingProperty("purchaseLimit", "purchase_limit", reader);
      }
      // The unboxing cannot fail, because the null case has just thrown above.
      int purchaseLimitValue = purchaseLimit;
      if (priceInfo == null) {
         throw Util.missingProperty("priceInfo", "price", reader);
      }
      return new ProductOptionV2(id, name, purchaseLimitValue, priceInfo);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      ProductOptionV2 option = (ProductOptionV2) value_;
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
      // There is no writer.name call here because the helper above already wrote "price", so this
      // adapter writes only the value. Adding a field between these two means changing that helper
      // argument.
      this.priceInfoAdapter.toJson(writer, option.priceInfo);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(37, "GeneratedJsonAdapter(ProductOptionV2)", "toString(...)");
   }
}
