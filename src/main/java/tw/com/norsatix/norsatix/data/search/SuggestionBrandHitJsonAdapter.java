/*
 * Maps JSON objects with the keys objectID, name, image_path, path and _highlightResult to
 * SuggestionBrandHit and back, for use by Moshi. The constructor fetches three delegate adapters
 * from the Moshi instance: a String adapter whose null results fromJson rejects, a second String
 * adapter for the optional paths, and a Map<String, SuggestionHighlight> adapter for the
 * highlights. fromJson collects fields into locals in any key order and skips unknown keys. It
 * then checks that the required fields are present and builds the hit, while toJson writes all
 * five keys in a fixed order.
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

public final class SuggestionBrandHitJsonAdapter extends JsonAdapter {
   /**
    * The position of each key sets the index selectName returns: objectID 0, name 1, image_path 2,
    * path 3, _highlightResult 4. These indexes match the branches in fromJson.
    */
   public final Options options = Options.of("objectID", "name", "image_path", "path", "_highlightResult");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter highlightResultAdapter;

   public SuggestionBrandHitJsonAdapter(Moshi moshi) {
      Intrinsics.f("moshi", moshi);
      // Both String adapters come from the same Moshi lookup. They differ only in the field name
      // passed and in whether fromJson rejects a null result.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "objectId");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "imagePath");
      // Types.newParameterizedType builds the Map<String, SuggestionHighlight> type. Moshi
      // therefore returns a map adapter that hands each value to the adapter it has for
      // SuggestionHighlight.
      this.highlightResultAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, SuggestionHighlight.class), EmptySet.INSTANCE, "highlightResult");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.f("reader", reader);
      reader.beginObject();
      String objectId = null;
      String name = null;
      String imagePath = null;
      String path = null;
      Map highlightResult = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Unknown keys are skipped, name and value both, so extra fields in the response do not
         // fail the read.
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index == 0) {
            objectId = (String)this.stringAdapter.fromJson(reader);
            // A JSON null for objectID fails at once through Util.unexpectedNull. The error names
            // both the property objectId and the JSON key objectID.
            if (objectId == null) {
               throw Util.unexpectedNull("objectId", "objectID", reader);
            }
         } else if (index == 1) {
            name = (String)this.stringAdapter.fromJson(reader);
            if (name == null) {
               throw Util.unexpectedNull("name", "name", reader);
            }
         } else if (index == 2) {
            // image_path and path stay null whether the key holds JSON null or is absent. A
            // repeated key overwrites the earlier value.
            imagePath = (String)this.nullableStringAdapter.fromJson(reader);
         } else if (index == 3) {
            path = (String)this.nullableStringAdapter.fromJson(reader);
         } else if (index == 4) {
            highlightResult = (Map)this.highlightResultAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only absence is left to catch here. For example, {"name":"x"} ends the loop with objectId
      // still null and throws missingProperty before name is checked.
      if (objectId == null) {
         throw Util.missingProperty("objectId", "objectID", reader);
      }

      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      }

      return new SuggestionBrandHit(objectId, name, imagePath, path, highlightResult);
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      SuggestionBrandHit hit = (SuggestionBrandHit)object;
      Intrinsics.f("writer", writer);
      // A null hit is refused rather than written as JSON null. Callers that need null output wrap
      // this adapter with nullSafe().
      if (hit == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("objectID");
         this.stringAdapter.toJson(writer, hit.objectId);
         writer.name("name");
         this.stringAdapter.toJson(writer, hit.name);
         // The two paths and the highlight map go through adapters that accept null, so these
         // fields are passed on as they are.
         writer.name("image_path");
         this.nullableStringAdapter.toJson(writer, hit.imagePath);
         writer.name("path");
         this.nullableStringAdapter.toJson(writer, hit.path);
         writer.name("_highlightResult");
         this.highlightResultAdapter.toJson(writer, hit.highlightResult);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return BundleFactory.generatedAdapterName(40, "GeneratedJsonAdapter(SuggestionBrandHit)", "toString(...)");
   }
}
