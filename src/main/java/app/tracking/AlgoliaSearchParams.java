/*
 * Wraps a required search tracking event for the click-after-search request that
 * TrackingPaymentAction sends when its wire is 3.
 */
package app.tracking;

import tracking.TrackingEvent;

import app.kotlin.NullChecks;

public final class AlgoliaSearchParams {
   public final TrackingEvent algoliaTrackingData;

   public AlgoliaSearchParams(TrackingEvent algoliaTrackingData) {
      NullChecks.requireNotNullParam("algoliaTrackingData", algoliaTrackingData);
      this.algoliaTrackingData = algoliaTrackingData;
   }

   /**
    * The instanceof test keeps an instance unequal to an AlgoliaTrackingParams holding the same
    * event, because the two classes are separate types.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlgoliaSearchParams)) {
         return false;
      } else {
         return NullChecks.areEqual(this.algoliaTrackingData, ((AlgoliaSearchParams)other).algoliaTrackingData);
      }
   }

   public int hashCode() {
      return this.algoliaTrackingData.hashCode();
   }

   public String toString() {
      return "Params(algoliaTrackingData=" + this.algoliaTrackingData + ")";
   }
}
