/*
 * Value object for a paged request keyed by tab and page number. Equality uses both fields. The
 * hash and the text also include a fixed page size of 20, which is not stored.
 */
package pagination;

import app.kotlin.j_2;

public final class PageParams {
  public final String tab;
  public final int page;

  public PageParams(int page, String tab) {
    j_2.f("tab", tab);
    this.tab = tab;
    this.page = page;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PageParams)) return false;
    PageParams rhs = (PageParams)other;
    return j_2.a(this.tab, rhs.tab) && this.page == rhs.page;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode(20) is 20, so the fixed limit shifts every hash by the same amount and
    // leaves equality unaffected.
    return Integer.hashCode(20) + (helpers.HashUtils.mixInt(this.page, this.tab.hashCode() * 31, 31));
  }

  @Override
  public final String toString() {
    return "Params(tab=" + this.tab + ", page=" + this.page + ", limit=20)";
  }
}
