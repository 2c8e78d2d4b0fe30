/*
 * Immutable product option like ProductOptionV2 but with an optional ProductDeliveryInfo, read
 * from the JSON keys id, name, purchase_limit, price and delivery_info. It implements only
 * CategoryItem, returning the price object as link info and the purchase limit as level. equals,
 * hashCode and toString cover all five fields and treat a null deliveryInfo as a valid value.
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
public final class ProductOptionV3 implements CategoryItem, Serializable {
   public final String id;
   public final String name;
   public final int purchaseLimit;
   public final PriceInfo priceInfo;
   /**
    * Nullable: neither the constructor nor copy checks it, and the adapter leaves it null when
    * delivery_info is absent or null.
    */
   public final ProductDeliveryInfo deliveryInfo;

   public ProductOptionV3(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "purchase_limit") int purchaseLimit, @Json(name = "price") PriceInfo priceInfo, @Json(name = "delivery_info") ProductDeliveryInfo deliveryInfo) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
      this.id = id;
      this.name = name;
      this.purchaseLimit = purchaseLimit;
      this.priceInfo = priceInfo;
      this.deliveryInfo = deliveryInfo;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   /**
    * The PriceInfo is returned directly as the LinkInfo, whose getters map path, query, scheme and
    * host to the price fields.
    */
   @Override
   public final LinkInfo getLinkInfo() {
      return this.priceInfo;
   }

   @Override
   public final int getLevel() {
      return this.purchaseLimit;
   }

   /**
    * deliveryInfo may be null here too; pass this.deliveryInfo to keep the current value.
    */
   public final ProductOptionV3 copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "purchase_limit") int purchaseLimit, @Json(name = "price") PriceInfo priceInfo, @Json(name = "delivery_info") ProductDeliveryInfo deliveryInfo) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
      return new ProductOptionV3(id, name, purchaseLimit, priceInfo, deliveryInfo);
   }

   @Override
   public final String toString() {
      return ErrorHandler.builderOf("ProductOptionV3(id=", this.id, ", name=", this.name, ", purchaseLimit=").append(this.purchaseLimit).append(", priceInfo=").append(this.priceInfo).append(", deliveryInfo=").append(this.deliveryInfo).append(")").toString();
   }

   @Override
   public final int hashCode() {
      int hash = BundleFactory.addStringHash(this.id.hashCode() * 31, 31, this.name);
      int withLimit = HashUtils.combine(this.purchaseLimit, hash, 31);
      // Multiplying by 31 before adding the delivery hash keeps deliveryInfo's hash from simply
      // adding onto priceInfo's.
      int withPrice = (this.priceInfo.hashCode() + withLimit) * 31;
      ProductDeliveryInfo deliveryInfo = this.deliveryInfo;
      // A null deliveryInfo adds 0, so an option without delivery info hashes to
      // (priceInfo.hashCode() + withLimit) * 31.
      return withPrice + (deliveryInfo == null ? 0 : deliveryInfo.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ProductOptionV3)) {
         return false;
      } else {
         ProductOptionV3 other = (ProductOptionV3)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (this.purchaseLimit != other.purchaseLimit) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceInfo, other.priceInfo)) {
            return false;
         } else {
            // Intrinsics.areEqual handles null: two options that both lack delivery info match on
            // this field, but one null and one set do not.
            return Intrinsics.areEqual(this.deliveryInfo, other.deliveryInfo);
         }
      }
   }
}
