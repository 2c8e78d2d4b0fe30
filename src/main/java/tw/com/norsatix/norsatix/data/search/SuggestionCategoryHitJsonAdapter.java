/*
 * Maps JSON objects with the keys objectID, breadcrumb, path and _highlightResult to
 * SuggestionCategoryHit and back, for use by Moshi. The constructor obtains three delegates: a
 * String adapter used for the two required fields, a String adapter for the optional path, and a
 * Map<String, SuggestionHighlight> adapter. fromJson reads keys in any order into locals and skips
 * unknown ones. It rejects a null or missing objectID or breadcrumb before building the hit, and
 * toJson writes the four keys in a fixed order.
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

public final class SuggestionCategoryHitJsonAdapter extends JsonAdapter {
   /**
    * The position of each key sets the index selectName returns: objectID 0, breadcrumb 1, path 2,
    * _highlightResult 3. These indexes must match the branches in fromJson.
    */
   public final Options options = Options.of("objectID", "breadcrumb", "path", "_highlightResult");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter highlightResultAdapter;

   public SuggestionCategoryHitJsonAdapter(Moshi moshi) {
      Intrinsics.f("moshi", moshi);
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "objectId");
      // This adapter comes from the same String lookup as stringAdapter. It is kept separate
      // because fromJson accepts its null result for path.
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "path");
      // The parameterized Map type makes Moshi supply a map adapter that reads and writes each
      // value with the SuggestionHighlight adapter.
      this.highlightResultAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, SuggestionHighlight.class), EmptySet.INSTANCE, "highlightResult");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.f("reader", reader);
      reader.beginObject();
      String objectId = null;
      String breadcrumb = null;
      String path = null;
      Map highlightResult = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Unrecognized keys are skipped, name and value both, so fields added to the response do
         // not break parsing.
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index == 0) {
            objectId = (String)this.stringAdapter.fromJson(reader);
            // A JSON null for a required field throws at once. The error reports the property name
            // and the JSON key, which differ for objectId and objectID.
            if (objectId == null) {
               throw Util.unexpectedNull("objectId", "objectID", reader);
            }
         } else if (index == 1) {
            breadcrumb = (String)this.stringAdapter.fromJson(reader);
            if (breadcrumb == null) {
               throw Util.unexpectedNull("breadcrumb", "breadcrumb", reader);
            }
         } else if (index == 2) {
            // path and _highlightResult keep whatever the delegate returns, including null. A
            // repeated key overwrites the earlier value.
            path = (String)this.nullableStringAdapter.fromJson(reader);
         } else if (index == 3) {
            highlightResult = (Map)this.highlightResultAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // These checks catch keys that never appeared. For example, {"objectID":"1"} passes the
      // first check and throws missingProperty for breadcrumb.
      if (objectId == null) {
         throw Util.missingProperty("objectId", "objectID", reader);
      }

      if (breadcrumb == null) {
         throw Util.missingProperty("breadcrumb", "breadcrumb", reader);
      }

      return new SuggestionCategoryHit(objectId, breadcrumb, path, highlightResult);
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      SuggestionCategoryHit hit = (SuggestionCategoryHit)object;
      Intrinsics.f("writer", writer);
      // A null hit is refused rather than written as JSON null; nullSafe() is needed to write
      // null.
      if (hit == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("objectID");
         this.stringAdapter.toJson(writer, hit.objectId);
         writer.name("breadcrumb");
         this.stringAdapter.toJson(writer, hit.breadcrumb);
         writer.name("path");
         this.nullableStringAdapter.toJson(writer, hit.path);
         writer.name("_highlightResult");
         this.highlightResultAdapter.toJson(writer, hit.highlightResult);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return BundleFactory.generatedAdapterName(43, "GeneratedJsonAdapter(SuggestionCategoryHit)", "toString(...)");
   }
}
