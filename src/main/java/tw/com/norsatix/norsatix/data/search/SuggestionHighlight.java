/*
 * Holds one highlight entry: a value string and a list of matched words, both optional. @Json ties
 * them to the keys value and matchedWords, and @JsonClass marks the class for a Moshi generated
 * adapter. The class is the value type of the highlightResult maps in the hit classes.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class SuggestionHighlight {
   public final String value;
   public final List<String> matchedWords;

   /**
    * Neither argument is checked, so either field may be null; hashCode and equals both allow for
    * that.
    */
   public SuggestionHighlight(@Json(name = "value") String value, @Json(name = "matchedWords") List<String> matchedWords) {
      this.value = value;
      this.matchedWords = matchedWords;
   }

   public final SuggestionHighlight copy(@Json(name = "value") String value, @Json(name = "matchedWords") List<String> matchedWords) {
      return new SuggestionHighlight(value, matchedWords);
   }

   public String toString() {
      return "SuggestionHighlight(value=" + this.value + ", matchedWords=" + this.matchedWords + ")";
   }

   public int hashCode() {
      String text = this.value;
      int result = 0;
      int valueHash;
      if (text == null) {
         valueHash = 0;
      } else {
         valueHash = text.hashCode();
      }

      // The value's hash is scaled by 31 and the list's hash is added. For example, value "a" with
      // a null list gives 97 * 31 + 0 = 3007. Both fields null give 0, and a null value with an
      // empty list gives 0 + 1 = 1, because an empty List hashes to 1.
      valueHash *= 31;
      List words = this.matchedWords;
      if (words != null) {
         result = words.hashCode();
      }

      return valueHash + result;
   }

   /**
    * The fields are compared in the same order they are hashed, and the first mismatch returns
    * false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestionHighlight)) {
         return false;
      } else {
         SuggestionHighlight highlight = (SuggestionHighlight)other;
         if (!Intrinsics.areEqual(this.value, highlight.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.matchedWords, highlight.matchedWords)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
