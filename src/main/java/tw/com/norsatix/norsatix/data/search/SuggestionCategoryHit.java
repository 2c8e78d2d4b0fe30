/*
 * Holds one category suggestion hit: a required objectId and breadcrumb, an optional path, and an
 * optional map from string keys to SuggestionHighlight. Constructor parameters carry the @Json key
 * names read by SuggestionCategoryHitJsonAdapter, and @JsonClass marks the class for a Moshi
 * generated adapter. Every field is final. copy makes a new instance, and equals, hashCode and
 * toString cover the same four fields.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import util.BundleFactory;

import java.util.Map;

import text.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class SuggestionCategoryHit {
   public final String objectId;
   public final String breadcrumb;
   public final String path;
   public final Map<String, SuggestionHighlight> highlightResult;

   /**
    * Only objectId and breadcrumb are passed to Intrinsics.f. path and highlightResult may be
    * null, as the adapter also allows when reading.
    */
   public SuggestionCategoryHit(@Json(name = "objectID") String objectId, @Json(name = "breadcrumb") String breadcrumb, @Json(name = "path") String path, @Json(name = "_highlightResult") Map<String, SuggestionHighlight> highlightResult) {
      Intrinsics.f("objectId", objectId);
      Intrinsics.f("breadcrumb", breadcrumb);
      this.objectId = objectId;
      this.breadcrumb = breadcrumb;
      this.path = path;
      this.highlightResult = highlightResult;
   }

   /**
    * Every field is an argument to copy, so callers pass the current values for the fields they
    * keep. The original instance is not changed.
    */
   public final SuggestionCategoryHit copy(@Json(name = "objectID") String objectId, @Json(name = "breadcrumb") String breadcrumb, @Json(name = "path") String path, @Json(name = "_highlightResult") Map<String, SuggestionHighlight> highlightResult) {
      Intrinsics.f("objectId", objectId);
      Intrinsics.f("breadcrumb", breadcrumb);
      return new SuggestionCategoryHit(objectId, breadcrumb, path, highlightResult);
   }

   public String toString() {
      StringBuilder builder = ErrorHandler.startStringBuilder("SuggestionCategoryHit(objectId=", this.objectId, ", breadcrumb=", this.breadcrumb, ", path=");
      builder.append(this.path);
      builder.append(", highlightResult=");
      builder.append(this.highlightResult);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      // objectId's hash times 31 is folded with breadcrumb by BundleFactory.combineHash. Then
      // path's hash (0 when null) is added and the sum multiplied by 31, and the map's hash (0
      // when null) is added last.
      int hash = BundleFactory.combineHash(this.objectId.hashCode() * 31, 31, this.breadcrumb);
      String text = this.path;
      int result = 0;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      fieldHash = (hash + fieldHash) * 31;
      Map map = this.highlightResult;
      if (map != null) {
         result = map.hashCode();
      }

      result += fieldHash;
      return result;
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false. A field added
    * to the class must go into both this method and hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestionCategoryHit)) {
         return false;
      } else {
         SuggestionCategoryHit hit = (SuggestionCategoryHit)other;
         if (!Intrinsics.areEqual(this.objectId, hit.objectId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.breadcrumb, hit.breadcrumb)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, hit.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightResult, hit.highlightResult)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
