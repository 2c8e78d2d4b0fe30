/*
 * Converts JSON objects with five string keys into BasePriceInfo and back, using one Moshi string
 * adapter for every field. Reading matches keys against the options table by index and skips
 * unknown keys. It then picks a constructor by whether "currency" appeared: the direct
 * five-argument one, or a reflective constructor taking a bit mask so BasePriceInfo supplies its
 * own currency default. The reflective constructor is looked up once and kept in constructorCache.
 * Writing emits all five keys in a fixed order from BasePriceInfo's getters.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.IOException;

import kotlin.collections.SetsKt;

import helpers.BundleFactory;

import java.lang.reflect.Constructor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class BasePriceInfoJsonAdapter extends JsonAdapter {
   /**
    * Filled on the first fromJson call that sees no currency key. It is volatile so other threads
    * see the found constructor, and a race between threads only repeats the same lookup.
    */
   public volatile Constructor constructorCache;
   /**
    * The index order here must match the case numbers in fromJson: 0 is current_price and 4 is
    * currency.
    */
   public final Options options = Options.of("current_price", "original_price", "suffix", "special_text", "currency");
   public final JsonAdapter stringAdapter;

   public BasePriceInfoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // One String adapter serves all five fields. No field is null-checked, so a missing key or a
      // JSON null reaches the constructor as null.
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "price");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Wraps the whole read so that reflection's checked exceptions, IOException and JSON errors
      // all leave through sneakyThrow without being wrapped.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String currentPrice = null;
         String originalPrice = null;
         String suffix = null;
         String specialText = null;
         String currency = null;
         // -17 clears the bit of the defaulted currency parameter
         int mask = -1;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Names not in options are skipped together with their values, so extra fields
                  // do not fail the read.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  currentPrice = (String) this.stringAdapter.fromJson(reader);
                  break;
               case 1:
                  originalPrice = (String) this.stringAdapter.fromJson(reader);
                  break;
               case 2:
                  suffix = (String) this.stringAdapter.fromJson(reader);
                  break;
               case 3:
                  specialText = (String) this.stringAdapter.fromJson(reader);
                  break;
               case 4:
                  currency = (String) this.stringAdapter.fromJson(reader);
                  // The key's presence, not its value, sets the mask: {"currency": null} still
                  // takes the direct constructor with a null currency.
                  mask = -17;
                  break;
               default:
                  break;
            }
         }

         reader.endObject();
         // Example: {"current_price":"10","currency":"TWD"} ends with mask -17 and calls the
         // constructor directly, while {"current_price":"10"} keeps mask -1 and goes through
         // reflection.
         if (mask == -17) {
            return new BasePriceInfo(currentPrice, originalPrice, suffix, specialText, currency);
         }

         Constructor constructor = this.constructorCache;
         if (constructor == null) {
            // The parameter list is five Strings, then the int mask, then Moshi's marker type,
            // matching the extra constructor Kotlin generates for default arguments.
            Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            constructor = BasePriceInfo.class.getDeclaredConstructor(parameterTypes);
            this.constructorCache = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
         }

         // The trailing null fills the marker parameter, and the mask tells the constructor which
         // parameters to replace with their defaults.
         Object instance = constructor.newInstance(currentPrice, originalPrice, suffix, specialText, currency, mask, null);
         Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
         return (BasePriceInfo) instance;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      BasePriceInfo info = (BasePriceInfo) value_;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (info == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("current_price");
      // The value for current_price comes from getPrice, the counterpart of the constructor's
      // first parameter.
      this.stringAdapter.toJson(writer, info.getPrice());
      writer.name("original_price");
      this.stringAdapter.toJson(writer, info.getOriginalPrice());
      writer.name("suffix");
      this.stringAdapter.toJson(writer, info.getSuffix());
      writer.name("special_text");
      this.stringAdapter.toJson(writer, info.getSpecialText());
      writer.name("currency");
      this.stringAdapter.toJson(writer, info.getCurrency());
      writer.endObject();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(35, "GeneratedJsonAdapter(BasePriceInfo)", "toString(...)");
   }

   // Rethrows checked reflection exceptions unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
