/*
 * Reads and writes SuggestionHighlight as a JSON object with the keys value and matchedWords, for
 * use by Moshi. The constructor obtains a String adapter and a List<String> adapter from the Moshi
 * instance. fromJson fills the two fields from whichever keys appear and skips any others, and
 * toJson writes both keys.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import util.BundleFactory;

import java.util.List;

public final class SuggestionHighlightJsonAdapter extends JsonAdapter {
   /**
    * selectName returns 0 for value and 1 for matchedWords, in the order given here; any other key
    * gets -1.
    */
   public final Options options = Options.of("value", "matchedWords");
   public final JsonAdapter stringAdapter;
   public final JsonAdapter listOfStringAdapter;

   public SuggestionHighlightJsonAdapter(Moshi moshi) {
      Intrinsics.f("moshi", moshi);
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
      this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "matchedWords");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.f("reader", reader);
      reader.beginObject();
      String value = null;
      List matchedWords = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // Unknown keys are skipped, name and value both, so extra highlight attributes do not
         // fail the read.
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (index == 0) {
            // Unlike the hit adapters, this one keeps a null from the String adapter and requires
            // neither key. As a result, {} reads as a SuggestionHighlight with both fields null.
            value = (String)this.stringAdapter.fromJson(reader);
         } else if (index == 1) {
            // A repeated matchedWords key replaces the earlier list rather than merging with it.
            matchedWords = (List)this.listOfStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new SuggestionHighlight(value, matchedWords);
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      SuggestionHighlight highlight = (SuggestionHighlight)object;
      Intrinsics.f("writer", writer);
      // A null highlight is refused rather than written as JSON null. Map values that may be null
      // need a nullSafe() wrapper.
      if (highlight == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("value");
         this.stringAdapter.toJson(writer, highlight.value);
         writer.name("matchedWords");
         this.listOfStringAdapter.toJson(writer, highlight.matchedWords);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return BundleFactory.generatedAdapterName(41, "GeneratedJsonAdapter(SuggestionHighlight)", "toString(...)");
   }
}
