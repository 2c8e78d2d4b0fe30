/*
 * Immutable record of two boolean outcomes, bound to the JSON keys "age_promotion_request_success"
 * and "newborn_discount_request_success". EventOfAddBabyJsonAdapter reads and writes it, and
 * equals and hashCode both use the two flags.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class EventOfAddBaby {
   public final boolean agePromotionSuccess;
   public final boolean newbornDiscountSuccess;

   public EventOfAddBaby(@Json(name = "age_promotion_request_success") boolean agePromotionSuccess, @Json(name = "newborn_discount_request_success") boolean newbornDiscountSuccess) {
      super();
      this.agePromotionSuccess = agePromotionSuccess;
      this.newbornDiscountSuccess = newbornDiscountSuccess;
   }

   public final EventOfAddBaby copy(@Json(name = "age_promotion_request_success") boolean agePromotionSuccess, @Json(name = "newborn_discount_request_success") boolean newbornDiscountSuccess) {
      return new EventOfAddBaby(agePromotionSuccess, newbornDiscountSuccess);
   }

   @Override
   public final String toString() {
      return "EventOfAddBaby(agePromotionSuccess=" + this.agePromotionSuccess + ", newbornDiscountSuccess=" + this.newbornDiscountSuccess + ")";
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. With both flags true, the result
      // is 1231 * 31 + 1231 = 39392.
      return Boolean.hashCode(this.agePromotionSuccess) * 31 + Boolean.hashCode(this.newbornDiscountSuccess);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventOfAddBaby)) {
         return false;
      } else if (this.agePromotionSuccess != ((EventOfAddBaby)other).agePromotionSuccess) {
         return false;
      } else {
         return this.newbornDiscountSuccess == ((EventOfAddBaby)other).newbornDiscountSuccess;
      }
   }
}
