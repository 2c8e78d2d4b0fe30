/*
 * Immutable value holding period, rate, a threshold message and a list of bank names, bound to
 * JSON keys by @Json and read through the adapter the @JsonClass annotation requests. Equality,
 * hashing and toString all cover the same four fields in the same order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.util.List;

import support.HashUtils;

import app.kotlin.j_2;

@JsonClass(
        generateAdapter = true
)
public final class ProdSingleInstallment {
   /**
    * The list reference is stored exactly as passed in, so later changes to the caller's list show
    * through this object.
    */
   public final List<String> banks;
   public final int period;
   public final int rate;
   public final String thresholdMsg;

   /**
    * Only thresholdMsg and banks are passed to j_2.f; the two ints are primitives and cannot be
    * null.
    */
   public ProdSingleInstallment(@Json(name = "period") int period, @Json(name = "rate") int rate, @Json(name = "threshold_message") String thresholdMsg, @Json(name = "banks") List<String> banks) {
      j_2.f("thresholdMsg", thresholdMsg);
      j_2.f("banks", banks);
      this.period = period;
      this.rate = rate;
      this.thresholdMsg = thresholdMsg;
      this.banks = banks;
   }

   /**
    * Returns a new instance built from the arguments, and this object is left unchanged.
    */
   public final ProdSingleInstallment copy(@Json(name = "period") int period, @Json(name = "rate") int rate, @Json(name = "threshold_message") String thresholdMsg, @Json(name = "banks") List<String> banks) {
      j_2.f("thresholdMsg", thresholdMsg);
      j_2.f("banks", banks);
      return new ProdSingleInstallment(period, rate, thresholdMsg, banks);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProdSingleInstallment)) {
         return false;
      } else {
         ProdSingleInstallment installment = (ProdSingleInstallment)other;
         // The ints are compared with != first, then both reference fields go through j_2.a; the
         // first mismatch returns false.
         if (this.period != installment.period) {
            return false;
         } else if (this.rate != installment.rate) {
            return false;
         } else if (!j_2.a(this.thresholdMsg, installment.thresholdMsg)) {
            return false;
         } else {
            return j_2.a(this.banks, installment.banks);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from period times 31, so period 3 gives 93. The helpers fold in rate and
      // thresholdMsg, and the banks list hash is added last with no further multiply.
      int periodHash = Integer.hashCode(this.period) * 31;
      int hash = BundleFactory.hashStep(HashUtils.hashIntStep(this.rate, periodHash, 31), 31, this.thresholdMsg);
      return this.banks.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return HashUtils.prefixWithInts(this.period, this.rate, "ProdSingleInstallment(period=", ", rate=", ", thresholdMsg=").append(this.thresholdMsg).append(", banks=")
              .append(this.banks).append(")").toString();
   }
}
