/*
 * Wraps one int quantity in a final field, stored exactly as passed.
 */
package app.cart.events;

public final class Quantity {

   public final int value;

   public Quantity(int n) {
      super();
      this.value = n;
   }
}
