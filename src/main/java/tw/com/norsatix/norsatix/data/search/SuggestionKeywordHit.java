/*
 * Holds one keyword suggestion hit: a required query string, two optional SuggestionKeywordSource
 * entries under the keys product and dev_product, and an optional highlight map. @Json names the
 * JSON keys used by SuggestionKeywordHitJsonAdapter, and @JsonClass marks the class for a Moshi
 * generated adapter. Every field is final. copy, equals, hashCode and toString all cover the same
 * four fields.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import app.kotlin.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class SuggestionKeywordHit {
   public final String query;
   public final SuggestionKeywordSource product;
   public final SuggestionKeywordSource devProduct;
   public final Map<String, SuggestionHighlight> highlightResult;

   /**
    * Only query is passed to Intrinsics.f. Either source and the highlight map may be null, as the
    * adapter also allows when reading.
    */
   public SuggestionKeywordHit(@Json(name = "query") String query, @Json(name = "product") SuggestionKeywordSource product, @Json(name = "dev_product") SuggestionKeywordSource devProduct, @Json(name = "_highlightResult") Map<String, SuggestionHighlight> highlightResult) {
      Intrinsics.f("query", query);
      this.query = query;
      this.product = product;
      this.devProduct = devProduct;
      this.highlightResult = highlightResult;
   }

   /**
    * copy needs every field, so callers pass the current values for those they keep. It returns a
    * new instance.
    */
   public final SuggestionKeywordHit copy(@Json(name = "query") String query, @Json(name = "product") SuggestionKeywordSource product, @Json(name = "dev_product") SuggestionKeywordSource devProduct, @Json(name = "_highlightResult") Map<String, SuggestionHighlight> highlightResult) {
      Intrinsics.f("query", query);
      return new SuggestionKeywordHit(query, product, devProduct, highlightResult);
   }

   public String toString() {
      return "SuggestionKeywordHit(query=" + this.query + ", product=" + this.product + ", devProduct=" + this.devProduct + ", highlightResult=" + this.highlightResult + ")";
   }

   public int hashCode() {
      int hash = this.query.hashCode();
      int mapHash = 0;
      // query's hash times 31 starts the sum. Each optional field's hash (0 when null) is added
      // and the sum multiplied by 31, except that the map's hash is added last unscaled. For
      // example, query "a" with everything else null gives 97 * 31 = 3007, then 93217, then
      // 2889727, plus 0.
      int result = hash * 31;
      SuggestionKeywordSource source = this.product;
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      sourceHash = (result + sourceHash) * 31;
      source = this.devProduct;
      if (source == null) {
         // The variable hash is reused here for devProduct's hash; query's hash was already folded
         // into result.
         hash = 0;
      } else {
         hash = source.hashCode();
      }

      sourceHash = (sourceHash + hash) * 31;
      Map map = this.highlightResult;
      if (map != null) {
         mapHash = map.hashCode();
      }

      return sourceHash + mapHash;
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false. A field added
    * to the class must also be added to hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestionKeywordHit)) {
         return false;
      } else {
         SuggestionKeywordHit hit = (SuggestionKeywordHit)other;
         if (!Intrinsics.areEqual(this.query, hit.query)) {
            return false;
         } else if (!Intrinsics.areEqual(this.product, hit.product)) {
            return false;
         } else if (!Intrinsics.areEqual(this.devProduct, hit.devProduct)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightResult, hit.highlightResult)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
