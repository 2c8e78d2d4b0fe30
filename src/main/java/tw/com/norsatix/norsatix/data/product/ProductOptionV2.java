/*
 * Immutable product option with an id, a name, a purchase limit and a required PriceInfo, read
 * from the JSON keys id, name, purchase_limit and price. As a CategoryItem it exposes the same
 * data in other roles: getLinkInfo returns the price object and getLevel returns the purchase
 * limit. equals, hashCode and toString cover all four fields, and copy builds a new option from
 * its arguments with the constructor's null checks.
 */
package tw.com.norsatix.norsatix.data.product;

import builders.ErrorHandler;

import hashing.HashUtils;

import helpers.BundleFactory;

import java.io.Serializable;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import app.link.CategoryItem;
import app.link.LinkInfo;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class ProductOptionV2 implements CategoryItem, IProductOption, Serializable {
   public final String id;
   public final String name;
   /**
    * A primitive int, so it has no null state; the adapter requires the key to be present.
    */
   public final int purchaseLimit;
   public final PriceInfo priceInfo;

   public ProductOptionV2(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "purchase_limit") int purchaseLimit, @Json(name = "price") PriceInfo priceInfo) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
      this.id = id;
      this.name = name;
      this.purchaseLimit = purchaseLimit;
      this.priceInfo = priceInfo;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final int getPurchaseLimit() {
      return this.purchaseLimit;
   }

   /**
    * getPrice and getLinkInfo return the same PriceInfo instance.
    */
   @Override
   public final PriceInfo getPrice() {
      return this.priceInfo;
   }

   @Override
   public final LinkInfo getLinkInfo() {
      return this.priceInfo;
   }

   /**
    * getLevel and getPurchaseLimit both return purchaseLimit, so changing what this field means
    * affects both interfaces.
    */
   @Override
   public final int getLevel() {
      return this.purchaseLimit;
   }

   /**
    * Every argument is required, and no value from this option carries over.
    */
   public final ProductOptionV2 copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "purchase_limit") int purchaseLimit, @Json(name = "price") PriceInfo priceInfo) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
      return new ProductOptionV2(id, name, purchaseLimit, priceInfo);
   }

   @Override
   public final String toString() {
      return ErrorHandler.builderOf("ProductOptionV2(id=", this.id, ", name=", this.name, ", purchaseLimit=").append(this.purchaseLimit).append(", priceInfo=").append(this.priceInfo).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The hash is built in field order: id's hash times 31, then name through addStringHash,
      // then purchaseLimit through HashUtils.combine, and finally priceInfo's hash is added. It
      // uses the same four fields as equals, so equal options get equal hashes.
      int hash = BundleFactory.addStringHash(this.id.hashCode() * 31, 31, this.name);
      int withLimit = HashUtils.combine(this.purchaseLimit, hash, 31);
      return this.priceInfo.hashCode() + withLimit;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ProductOptionV2)) {
         return false;
      } else {
         ProductOptionV2 other = (ProductOptionV2)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (this.purchaseLimit != other.purchaseLimit) {
            return false;
         } else {
            // The prices are compared last, through PriceInfo's equals, after the cheaper checks
            // have passed.
            return Intrinsics.areEqual(this.priceInfo, other.priceInfo);
         }
      }
   }
}
