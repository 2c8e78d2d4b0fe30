/*
 * Value object for pinning entries in a category: a level-one path, an optional level-two path and
 * an optional string of pinned ids. Equality, hash and text cover all three fields.
 */
package app.marketcategory;

import app.kotlin.j_2;

public final class CategoryPinParams {
  public final String l1Path;
  public final String l2Path;
  public final String pinnedGbIds;

  public CategoryPinParams(String l1Path, String l2Path, String pinnedGbIds) {
    j_2.f("l1Path", l1Path);
    this.l1Path = l1Path;
    this.l2Path = l2Path;
    this.pinnedGbIds = pinnedGbIds;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CategoryPinParams)) return false;
    CategoryPinParams rhs = (CategoryPinParams)other;
    return j_2.a(this.l1Path, rhs.l1Path) && j_2.a(this.l2Path, rhs.l2Path) && j_2.a(this.pinnedGbIds, rhs.pinnedGbIds);
  }

  @Override
  public final int hashCode() {
    // The hash is (h(l1Path)*31 + h(l2Path))*31 + h(pinnedGbIds), where a null optional field
    // counts as 0. With both optional fields null the result is h(l1Path)*961. There is no null
    // guard on l1Path, so a null there throws.
    int hashCode = this.l1Path.hashCode() * 31;
    String str = this.l2Path;
    String ids = this.pinnedGbIds;
    return (ids == null ? 0 : ids.hashCode()) + (((str == null ? 0 : str.hashCode()) + hashCode) * 31);
  }

  @Override
  public final String toString() {
    return helpers.HashUtils.appendAndClose(errors.ErrorHandler.startBuilder("Params(l1Path=", this.l1Path, ", l2Path=", this.l2Path, ", pinnedGbIds="), this.pinnedGbIds, ")");
  }
}
