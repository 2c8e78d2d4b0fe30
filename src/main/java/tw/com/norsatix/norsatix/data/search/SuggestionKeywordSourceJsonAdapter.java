/*
 * Converts SuggestionKeywordSource to and from a JSON object with the single key exact_nb_hits,
 * using Moshi's Integer adapter. fromJson skips other keys and does not require exact_nb_hits, so
 * {} yields a source whose exactNbHits is null. toJson writes the key from the source's
 * exactNbHits field.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import util.BundleFactory;

public final class SuggestionKeywordSourceJsonAdapter extends JsonAdapter {
   /**
    * With a single option, selectName returns 0 for exact_nb_hits and -1 for any other key.
    */
   public final Options options = Options.of("exact_nb_hits");
   public final JsonAdapter nullableIntegerAdapter;

   public SuggestionKeywordSourceJsonAdapter(Moshi moshi) {
      Intrinsics.f("moshi", moshi);
      this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "exactNbHits");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.f("reader", reader);
      reader.beginObject();
      Integer exactNbHits = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Other keys are skipped, name and value both, so a source object carrying extra fields
         // still reads.
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index == 0) {
            // A JSON null and a missing key both leave exactNbHits null. A repeated key overwrites
            // the earlier value.
            exactNbHits = (Integer)this.nullableIntegerAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new SuggestionKeywordSource(exactNbHits);
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      SuggestionKeywordSource source = (SuggestionKeywordSource)object;
      Intrinsics.f("writer", writer);
      // A null source is refused rather than written as JSON null. The keyword hit adapter passes
      // absent sources here through Moshi's own lookup, which decides null handling.
      if (source == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("exact_nb_hits");
         this.nullableIntegerAdapter.toJson(writer, source.exactNbHits);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return BundleFactory.generatedAdapterName(45, "GeneratedJsonAdapter(SuggestionKeywordSource)", "toString(...)");
   }
}
