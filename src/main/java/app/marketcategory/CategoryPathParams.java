/*
 * Value object that keys a category lookup by a level-one path and an optional level-two path,
 * with equality, hash and text built from both fields.
 */
package app.marketcategory;

import app.util.concurrent.Support;
import app.kotlin.j_2;

public final class CategoryPathParams {
  public final String l1Path;
  public final String l2Path;

  public CategoryPathParams(String l1Path, String l2Path) {
    j_2.f("l1Path", l1Path);
    this.l1Path = l1Path;
    this.l2Path = l2Path;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CategoryPathParams)) return false;
    CategoryPathParams rhs = (CategoryPathParams)other;
    return j_2.a(this.l1Path, rhs.l1Path) && j_2.a(this.l2Path, rhs.l2Path);
  }

  @Override
  public final int hashCode() {
    // The hash is h(l1Path)*31 + h(l2Path). There is no null guard on l1Path, so a null there
    // throws. A null l2Path adds 0, so the hash is then just h(l1Path)*31.
    int hashCode = this.l1Path.hashCode() * 31;
    String str = this.l2Path;
    return hashCode + (str == null ? 0 : str.hashCode());
  }

  @Override
  public final String toString() {
    return Support.concatAll("Params(l1Path=", this.l1Path, ", l2Path=", this.l2Path, ")");
  }
}
