/*
 * Holds one tab name, which is passed to j_2.f under the name "tab" before it is stored.
 */
package app.cart.events;

import app.kotlin.j_2;

public final class TabName {

   public final String tab;

   public TabName(String s) {
      super();
      j_2.f("tab", s);
      this.tab = s;
   }
}
