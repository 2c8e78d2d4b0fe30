/*
 * Wraps a required search tracking event for the conversion-after-search request that
 * TrackingPaymentAction sends when its wire is 2.
 */
package app.tracking;

import tracking.TrackingEvent;

import app.kotlin.NullChecks;

public final class AlgoliaTrackingParams {
   public final TrackingEvent algoliaTrackingData;

   public AlgoliaTrackingParams(TrackingEvent algoliaTrackingData) {
      NullChecks.requireNotNullParam("algoliaTrackingData", algoliaTrackingData);
      this.algoliaTrackingData = algoliaTrackingData;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlgoliaTrackingParams)) {
         return false;
      } else {
         return NullChecks.areEqual(this.algoliaTrackingData, ((AlgoliaTrackingParams)other).algoliaTrackingData);
      }
   }

   /**
    * The hash comes only from the event, which passed the constructor's null check, so it agrees
    * with equals comparing that single field.
    */
   public int hashCode() {
      return this.algoliaTrackingData.hashCode();
   }

   public String toString() {
      return "Params(algoliaTrackingData=" + this.algoliaTrackingData + ")";
   }
}
