/*
 * Holds one brand suggestion hit: a required objectId and name, an optional image path and path,
 * and an optional map from string keys to SuggestionHighlight. The @Json annotations tie each
 * constructor parameter to its JSON key, and @JsonClass marks the class for a Moshi generated
 * adapter; SuggestionBrandHitJsonAdapter reads and writes the same keys. Every field is final.
 * copy builds a changed instance, and equals, hashCode and toString all cover the same five
 * fields.
 */
package tw.com.norsatix.norsatix.data.search;

import format.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import util.BundleFactory;

import java.util.Map;

import text.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class SuggestionBrandHit {
   public final String objectId;
   public final String name;
   public final String imagePath;
   public final String path;
   public final Map<String, SuggestionHighlight> highlightResult;

   /**
    * Only objectId and name are passed to Intrinsics.f. imagePath, path and highlightResult get no
    * such call and may be null, matching what the adapter allows when reading.
    */
   public SuggestionBrandHit(@Json(name = "objectID") String objectId, @Json(name = "name") String name, @Json(name = "image_path") String imagePath, @Json(name = "path") String path, @Json(name = "_highlightResult") Map<String, SuggestionHighlight> highlightResult) {
      Intrinsics.f("objectId", objectId);
      Intrinsics.f("name", name);
      this.objectId = objectId;
      this.name = name;
      this.imagePath = imagePath;
      this.path = path;
      this.highlightResult = highlightResult;
   }

   /**
    * copy takes every field as an argument, so a caller changing one field passes the current
    * values for the rest. It returns a new instance and leaves this one unchanged.
    */
   public final SuggestionBrandHit copy(@Json(name = "objectID") String objectId, @Json(name = "name") String name, @Json(name = "image_path") String imagePath, @Json(name = "path") String path, @Json(name = "_highlightResult") Map<String, SuggestionHighlight> highlightResult) {
      Intrinsics.f("objectId", objectId);
      Intrinsics.f("name", name);
      return new SuggestionBrandHit(objectId, name, imagePath, path, highlightResult);
   }

   public String toString() {
      StringBuilder builder = ErrorHandler.startStringBuilder("SuggestionBrandHit(objectId=", this.objectId, ", name=", this.name, ", imagePath=");
      HashUtils.appendFields(builder, this.imagePath, ", path=", this.path, ", highlightResult=");
      builder.append(this.highlightResult);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      // The hash starts from objectId's hash times 31, folded with name by
      // BundleFactory.combineHash. imagePath's hash is then added (0 when null) and the sum
      // multiplied by 31. path is handled the same way, and the map's hash (0 when null) is added
      // last without scaling.
      int hash = BundleFactory.combineHash(this.objectId.hashCode() * 31, 31, this.name);
      String text = this.imagePath;
      int result = 0;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      fieldHash = (hash + fieldHash) * 31;
      text = this.path;
      if (text == null) {
         // The variable hash is reused here to hold path's hash; its earlier value is already
         // folded into fieldHash.
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      fieldHash = (fieldHash + hash) * 31;
      Map map = this.highlightResult;
      if (map != null) {
         result = map.hashCode();
      }

      result += fieldHash;
      return result;
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false. A field added
    * to the class must be added both here and in hashCode, so that equal hits keep equal hashes.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestionBrandHit)) {
         return false;
      } else {
         SuggestionBrandHit hit = (SuggestionBrandHit)other;
         if (!Intrinsics.areEqual(this.objectId, hit.objectId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, hit.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imagePath, hit.imagePath)) {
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
