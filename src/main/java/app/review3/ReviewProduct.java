/*
 * Value wrapper for a single product name; equality, hashing and text form depend on that name
 * alone.
 */
package app.review3;

import format.BundleFactory;

import app.kotlin.NullChecks;

public final class ReviewProduct {
   public final String name;

   /**
    * The name is not null-checked here, and hashCode maps a null name to 0.
    */
   public ReviewProduct(String name) {
      this.name = name;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewProduct)) {
         return false;
      } else {
         return NullChecks.areEqual(this.name, ((ReviewProduct)other).name);
      }
   }

   public int hashCode() {
      return this.name == null ? 0 : this.name.hashCode();
   }

   public String toString() {
      return BundleFactory.join("ReviewProduct(name=", this.name, ")");
   }
}
