/*
 * Immutable value for a tag with required path, type and name strings and an optional LinkV2 link,
 * each mapped to the JSON key of the same name by @Json. link is the only field allowed to be
 * null, and hashCode handles that case separately from the three strings.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.ErrorHandler;

import helpers.BundleFactory;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(
        generateAdapter = true
)
public final class ProdTag {
   public final LinkV2 link;
   public final String name;
   public final String path;
   public final String type;

   /**
    * Only path, type and name go through j_2.f; link is stored without that step and may be null.
    */
   public ProdTag(@Json(name = "path") String path, @Json(name = "type") String type, @Json(name = "name") String name, @Json(name = "link") LinkV2 link) {
      j_2.f("path", path);
      j_2.f("type", type);
      j_2.f("name", name);
      this.path = path;
      this.type = type;
      this.name = name;
      this.link = link;
   }

   public final ProdTag copy(@Json(name = "path") String path, @Json(name = "type") String type, @Json(name = "name") String name, @Json(name = "link") LinkV2 link) {
      j_2.f("path", path);
      j_2.f("type", type);
      j_2.f("name", name);
      return new ProdTag(path, type, name, link);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProdTag)) {
         return false;
      } else {
         ProdTag tag = (ProdTag)other;
         // Fields are checked in path, type, name, link order through j_2.a, and the first that
         // fails returns false.
         if (!j_2.a(this.path, tag.path)) {
            return false;
         } else if (!j_2.a(this.type, tag.type)) {
            return false;
         } else if (!j_2.a(this.name, tag.name)) {
            return false;
         } else {
            return j_2.a(this.link, tag.link);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of path times 31 seeds the chain, then type and name are folded in by the helper,
      // each step with multiplier 31.
      int hash = BundleFactory.hashStep(BundleFactory.hashStep(this.path.hashCode() * 31, 31, this.type), 31, this.name);
      LinkV2 link = this.link;
      int linkHash;
      // A null link adds 0 to the sum, so link.hashCode() is never called on null.
      if (link == null) {
         linkHash = 0;
      } else {
         linkHash = link.hashCode();
      }

      return hash + linkHash;
   }

   @Override
   public final String toString() {
      return ErrorHandler.prefixWithStrings("ProdTag(path=", this.path, ", type=", this.type, ", name=").append(this.name).append(", link=").append(this.link).append(")")
              .toString();
   }
}
