/*
 * Holds one path string, which is passed to j_2.f under the name "path" before it is stored.
 */
package app.cart.events;

import app.kotlin.j_2;

public final class FilePath {

   public final String path;

   public FilePath(String s) {
      super();
      j_2.f("path", s);
      this.path = s;
   }
}
