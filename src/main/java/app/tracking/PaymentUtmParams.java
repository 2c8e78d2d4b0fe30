/*
 * Immutable pair of a payment id and its UTM URL, both required.
 * TrackPurchaseUseCase.trackPurchase takes this type as its parameter.
 */
package app.tracking;

import app.kotlin.NullChecks;

import app.util.concurrent.Support;

public final class PaymentUtmParams {
   public final String paymentId;
   public final String utmUrl;

   public PaymentUtmParams(String paymentId, String utmUrl) {
      NullChecks.requireNotNullParam("paymentId", paymentId);
      NullChecks.requireNotNullParam("utmUrl", utmUrl);
      this.paymentId = paymentId;
      this.utmUrl = utmUrl;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentUtmParams)) {
         return false;
      } else {
         PaymentUtmParams that = (PaymentUtmParams)other;
         // Both strings must match, and the right-hand check runs only when the ids are already
         // equal.
         return NullChecks.areEqual(this.paymentId, that.paymentId) && NullChecks.areEqual(this.utmUrl, that.utmUrl);
      }
   }

   /**
    * Combines the strings as paymentId*31 + utmUrl. For "a" and "b" that is 97*31 + 98 = 3105.
    */
   public int hashCode() {
      return this.paymentId.hashCode() * 31 + this.utmUrl.hashCode();
   }

   public String toString() {
      return Support.concatAll("Params(paymentId=", this.paymentId, ", utmUrl=", this.utmUrl, ")");
   }
}
