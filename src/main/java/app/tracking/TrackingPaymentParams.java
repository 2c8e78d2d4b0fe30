/*
 * Holds the required payment id for fetching a tracking payment, used by TrackingPaymentAction
 * when its wire is 1.
 */
package app.tracking;

import format.BundleFactory;

import app.kotlin.NullChecks;

public final class TrackingPaymentParams {
   public final String paymentId;

   public TrackingPaymentParams(String paymentId) {
      NullChecks.requireNotNullParam("paymentId", paymentId);
      this.paymentId = paymentId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackingPaymentParams)) {
         return false;
      } else {
         return NullChecks.areEqual(this.paymentId, ((TrackingPaymentParams)other).paymentId);
      }
   }

   /**
    * Hash and equality both rest on paymentId alone, so equal instances hash alike.
    */
   public int hashCode() {
      return this.paymentId.hashCode();
   }

   public String toString() {
      return BundleFactory.join("Params(paymentId=", this.paymentId, ")");
   }
}
