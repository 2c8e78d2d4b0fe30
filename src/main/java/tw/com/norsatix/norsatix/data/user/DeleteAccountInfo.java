/*
 * Immutable pair of a title and a list of description strings, bound to the JSON keys "title" and
 * "descriptions". DeleteAccountInfoJsonAdapter builds it, and equals, hashCode and toString each
 * cover both fields.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(
   generateAdapter = true
)
public final class DeleteAccountInfo {
   public final String title;
   public final List descriptions;

   public DeleteAccountInfo(@Json(name = "title") String title, @Json(name = "descriptions") List<String> descriptions) {
      super();
      j_2.f("title", title);
      j_2.f("descriptions", descriptions);
      this.title = title;
      // The list reference is stored as passed, so later changes to that list show up in equals,
      // hashCode and toString.
      this.descriptions = descriptions;
   }

   public final DeleteAccountInfo copy(@Json(name = "title") String title, @Json(name = "descriptions") List<String> descriptions) {
      j_2.f("title", title);
      j_2.f("descriptions", descriptions);
      return new DeleteAccountInfo(title, descriptions);
   }

   @Override
   public final String toString() {
      return "DeleteAccountInfo(title=" + this.title + ", descriptions=" + this.descriptions + ")";
   }

   @Override
   public final int hashCode() {
      // Example: title "a" hashes to 97 and an empty list to 1, giving 97 * 31 + 1 = 3008.
      return this.title.hashCode() * 31 + this.descriptions.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteAccountInfo)) {
         return false;
      } else if (!j_2.a(this.title, ((DeleteAccountInfo)other).title)) {
         return false;
      } else {
         return j_2.a(this.descriptions, ((DeleteAccountInfo)other).descriptions);
      }
   }
}
