/*
 * Immutable pair of a non-null title and description for a product's delivery details, with
 * equality, hashing and text form based on both fields. copy builds a fresh instance from the
 * arguments it is given, with the same null checks as the constructor.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.Serializable;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

import app.util.concurrent.Support;

@JsonClass(
   generateAdapter = true
)
public final class ProductDeliveryInfo implements Serializable {
   public final String title;
   public final String description;

   public ProductDeliveryInfo(@Json(name = "title") String title, @Json(name = "description") String description) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      this.title = title;
      this.description = description;
   }

   /**
    * Every field is passed explicitly; nothing is carried over from this instance.
    */
   public final ProductDeliveryInfo copy(@Json(name = "title") String title, @Json(name = "description") String description) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      return new ProductDeliveryInfo(title, description);
   }

   @Override
   public final String toString() {
      return Support.concatAll("ProductDeliveryInfo(title=", this.title, ", description=", this.description, ")");
   }

   @Override
   public final int hashCode() {
      // Example: title "a" and description "b" hash to 97 * 31 + 98 = 3105. Equal objects get
      // equal hashes because equals compares the same two fields.
      int titleHash = this.title.hashCode();
      int descriptionHash = this.description.hashCode();
      return titleHash * 31 + descriptionHash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ProductDeliveryInfo)) {
         return false;
      } else {
         ProductDeliveryInfo other = (ProductDeliveryInfo)o;
         // The title is compared first, and the description is compared only when the titles
         // match.
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, other.description);
         }
      }
   }
}
