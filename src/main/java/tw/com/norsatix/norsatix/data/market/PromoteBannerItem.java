/*
 * Serializable immutable value for a promotional banner with three required strings, name, image
 * and url, each bound to the JSON key of the same name. equals, hashCode and toString each take
 * the fields in name, image, url order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.ErrorHandler;

import helpers.BundleFactory;

import java.io.Serializable;

import support.HashUtils;

import app.kotlin.j_2;

@JsonClass(
        generateAdapter = true
)
public final class PromoteBannerItem implements Serializable {
   public final String image;
   public final String name;
   public final String url;

   /**
    * All three arguments go through j_2.f before any field is assigned.
    */
   public PromoteBannerItem(@Json(name = "name") String name, @Json(name = "image") String image, @Json(name = "url") String url) {
      j_2.f("name", name);
      j_2.f("image", image);
      j_2.f("url", url);
      this.name = name;
      this.image = image;
      this.url = url;
   }

   /**
    * Builds a fresh instance from the arguments, and the receiver is unchanged.
    */
   public final PromoteBannerItem copy(@Json(name = "name") String name, @Json(name = "image") String image, @Json(name = "url") String url) {
      j_2.f("name", name);
      j_2.f("image", image);
      j_2.f("url", url);
      return new PromoteBannerItem(name, image, url);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PromoteBannerItem)) {
         return false;
      } else {
         PromoteBannerItem item = (PromoteBannerItem)other;
         // The first field that fails j_2.a returns false, and url's result decides the rest.
         if (!j_2.a(this.name, item.name)) {
            return false;
         } else if (!j_2.a(this.image, item.image)) {
            return false;
         } else {
            return j_2.a(this.url, item.url);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of name times 31 starts the chain, image is folded in by the helper, and the hash
      // of url is added last without a multiply.
      int hash = BundleFactory.hashStep(this.name.hashCode() * 31, 31, this.image);
      return this.url.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return HashUtils.appendTail(ErrorHandler.prefixWithStrings("PromoteBannerItem(name=", this.name, ", image=", this.image, ", url="), this.url, ")");
   }
}
