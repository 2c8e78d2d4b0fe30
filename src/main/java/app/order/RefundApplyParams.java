/*
 * Parameter object wrapping one refund submission; two instances are equal when j_2.a holds for
 * their data objects, and the text form is "Params(data=…)".
 */
package app.order;

import app.kotlin.j_2;

import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplySubmit;

public final class RefundApplyParams {
   public final ShippingOrderRefundApplySubmit data;

   /**
    * data is stored without any check, but hashCode calls data.hashCode(), so an instance holding
    * null throws NullPointerException when it is hashed.
    */
   public RefundApplyParams(ShippingOrderRefundApplySubmit data) {
      super();
      this.data = data;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RefundApplyParams)) {
         return false;
      } else {
         RefundApplyParams other = (RefundApplyParams)obj;
         return !j_2.a(this.data, other.data) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      ShippingOrderRefundApplySubmit submit = this.data;
      return "Params(data=" + submit + ")";
   }
}
