/*
 * Wraps a single int index; no range check is made on the value.
 */
package app.cart.events;

public final class ItemIndex {

   public final int value;

   public ItemIndex(int n) {
      super();
      this.value = n;
   }
}
