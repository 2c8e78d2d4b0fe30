/*
 * Wraps a single int count, stored as given, with zero and negatives accepted.
 */
package app.cart.events;

public final class ItemCount {
   public final int value;

   public ItemCount(int n) {
      super();
      this.value = n;
   }
}
