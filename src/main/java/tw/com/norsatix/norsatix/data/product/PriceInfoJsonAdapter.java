/*
 * Reads and writes PriceInfo as a JSON object with the keys current, original, discount and
 * currency. Reading fills locals by key index and skips unknown keys. It throws as soon as a
 * required key holds JSON null, and after the object closes it throws for the first required key
 * that never appeared. Writing takes its values from PriceInfo's link getters rather than its
 * price getters, relying on their fixed mapping to the same fields.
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

public final class PriceInfoJsonAdapter extends JsonAdapter {
   public final Options options = Options.of("current", "original", "discount", "currency");
   /**
    * Used for the three required strings. discountPriceAdapter is a separate String adapter used
    * only for the nullable discount.
    */
   public final JsonAdapter priceAdapter;
   public final JsonAdapter discountPriceAdapter;

   public PriceInfoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.priceAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "price");
      this.discountPriceAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "discountPrice");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String price = null;
      String originPrice = null;
      String discount = null;
      String currency = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               price = (String) this.priceAdapter.fromJson(reader);
               // A JSON null on a required key fails here, and the error names both the property
               // and the JSON key.
               if (price == null) {
                  throw Util.unexpectedNull("price", "current", reader);
               }
               break;
            case 1:
               originPrice = (String) this.priceAdapter.fromJson(reader);
               if (originPrice == null) {
                  throw Util.unexpectedNull("originPrice", "original", reader);
               }
               break;
            case 2:
               // There is no null check here, so a null or absent discount is allowed and passes
               // through as null.
               discount = (String) this.discountPriceAdapter.fromJson(reader);
               break;
            case 3:
               currency = (String) this.priceAdapter.fromJson(reader);
               if (currency == null) {
                  throw Util.unexpectedNull("currency", "currency", reader);
               }
               break;
            default:
               break;
         }
      }

      // Missing-key checks run after endObject, so when a key repeats, the last occurrence wins.
      // The checks run in the order price, originPrice, currency, so {"current":"5"} reports
      // originPrice.
      reader.endObject();
      if (price == null) {
         throw Util.missingProperty("price", "current", reader);
      }

      if (originPrice == null) {
         throw Util.missingProperty("originPrice", "original", reader);
      }

      if (currency == null) {
         throw Util.missingProperty("currency", "currency", reader);
      }

      return new PriceInfo(price, originPrice, discount, currency);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      PriceInfo info = (PriceInfo) value_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (info == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("current");
      // Because getPath, getQuery, getScheme and getHost return the fields read from current,
      // original, discount and currency, a read followed by a write emits the same values under
      // the same keys.
      this.priceAdapter.toJson(writer, info.getPath());
      writer.name("original");
      this.priceAdapter.toJson(writer, info.getQuery());
      writer.name("discount");
      this.discountPriceAdapter.toJson(writer, info.getScheme());
      writer.name("currency");
      this.priceAdapter.toJson(writer, info.getHost());
      writer.endObject();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(31, "GeneratedJsonAdapter(PriceInfo)", "toString(...)");
   }
}
