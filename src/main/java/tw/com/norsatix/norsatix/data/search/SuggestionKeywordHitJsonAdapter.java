/*
 * Maps JSON objects with the keys query, product, dev_product and _highlightResult to
 * SuggestionKeywordHit and back, for use by Moshi. The constructor obtains a String adapter for
 * query, one SuggestionKeywordSource adapter used for both product fields, and a Map<String,
 * SuggestionHighlight> adapter. fromJson reads keys in any order and skips unknown ones. It
 * requires only query to be present and non-null, and toJson writes all four keys in a fixed
 * order.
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
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import util.BundleFactory;

import java.util.Map;

public final class SuggestionKeywordHitJsonAdapter extends JsonAdapter {
   /**
    * The position of each key sets the index selectName returns: query 0, product 1, dev_product
    * 2, _highlightResult 3. These indexes match the branches in fromJson.
    */
   public final Options options = Options.of("query", "product", "dev_product", "_highlightResult");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableSourceAdapter;
   public final JsonAdapter highlightResultAdapter;

   public SuggestionKeywordHitJsonAdapter(Moshi moshi) {
      Intrinsics.f("moshi", moshi);
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "query");
      // One SuggestionKeywordSource adapter serves both product and dev_product. Its null results
      // are kept, so either source may be absent.
      this.nullableSourceAdapter = moshi.adapter(SuggestionKeywordSource.class, EmptySet.INSTANCE, "product");
      this.highlightResultAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, SuggestionHighlight.class), EmptySet.INSTANCE, "highlightResult");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.f("reader", reader);
      reader.beginObject();
      String query = null;
      SuggestionKeywordSource product = null;
      SuggestionKeywordSource devProduct = null;
      Map highlightResult = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Unknown keys are skipped, name and value both, so extra fields in the hit do not fail
         // the read.
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index == 0) {
            query = (String)this.stringAdapter.fromJson(reader);
            // A JSON null for query throws at once; only the product fields and the map may be
            // null.
            if (query == null) {
               throw Util.unexpectedNull("query", "query", reader);
            }
         } else if (index == 1) {
            product = (SuggestionKeywordSource)this.nullableSourceAdapter.fromJson(reader);
         } else if (index == 2) {
            devProduct = (SuggestionKeywordSource)this.nullableSourceAdapter.fromJson(reader);
         } else if (index == 3) {
            highlightResult = (Map)this.highlightResultAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // The only required check after the loop. For example, {"product":{}} ends with query still
      // null and throws missingProperty.
      if (query == null) {
         throw Util.missingProperty("query", "query", reader);
      }

      return new SuggestionKeywordHit(query, product, devProduct, highlightResult);
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      SuggestionKeywordHit hit = (SuggestionKeywordHit)object;
      Intrinsics.f("writer", writer);
      // A null hit is refused rather than written as JSON null; nullSafe() is needed for that.
      if (hit == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("query");
         this.stringAdapter.toJson(writer, hit.query);
         // The two sources are written through the same delegate, and it receives null when a
         // source is absent.
         writer.name("product");
         this.nullableSourceAdapter.toJson(writer, hit.product);
         writer.name("dev_product");
         this.nullableSourceAdapter.toJson(writer, hit.devProduct);
         writer.name("_highlightResult");
         this.highlightResultAdapter.toJson(writer, hit.highlightResult);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return BundleFactory.generatedAdapterName(42, "GeneratedJsonAdapter(SuggestionKeywordHit)", "toString(...)");
   }
}
