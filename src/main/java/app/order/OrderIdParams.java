/*
 * Parameter object carrying one order id, with equality decided by j_2.a on that id and a text
 * form of "Params(orderId=…)".
 */
package app.order;

import app.kotlin.j_2;

public final class OrderIdParams {
   public final String orderId;

   public OrderIdParams(String orderId) {
      super();
      j_2.f("orderId", orderId);
      this.orderId = orderId;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof OrderIdParams)) {
         return false;
      } else {
         OrderIdParams other = (OrderIdParams)obj;
         return !j_2.a(this.orderId, other.orderId) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the id, matching equals, which compares nothing else.
      return this.orderId.hashCode();
   }

   @Override
   public String toString() {
      String id = this.orderId;
      return "Params(orderId=" + id + ")";
   }
}
