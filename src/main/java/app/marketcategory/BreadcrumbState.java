/*
 * Holds a breadcrumb list as a category entity tagged with the BREADCRUMB type.
 */
package app.marketcategory;

import java.util.List;

public final class BreadcrumbState extends MarketCategoryEntity {
  public final List breadcrumbs;

  public BreadcrumbState(List breadcrumbs) {
    super(CategoryEntityType.BREADCRUMB);
    this.breadcrumbs = breadcrumbs;
  }
}
