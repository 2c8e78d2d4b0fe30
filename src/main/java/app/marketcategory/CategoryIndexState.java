/*
 * Carries one page of category index entries, tagged CATEGORY_INDEX, along with its page index,
 * its tab level, whether more pages exist and whether a load is in progress.
 */
package app.marketcategory;

import java.util.List;

public final class CategoryIndexState extends MarketCategoryEntity {
  public final List categories;
  public final int pageIndex;
  public final int tabLevel;
  public final boolean hasMore;
  public final boolean isLoading;

  public CategoryIndexState(List categories, int pageIndex, int tabLevel, boolean hasMore, boolean isLoading) {
    super(CategoryEntityType.CATEGORY_INDEX);
    this.categories = categories;
    this.pageIndex = pageIndex;
    this.tabLevel = tabLevel;
    this.hasMore = hasMore;
    this.isLoading = isLoading;
  }
}
