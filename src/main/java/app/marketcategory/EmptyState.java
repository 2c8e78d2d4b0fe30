/*
 * Category entity that carries nothing but the type its caller passes in.
 */
package app.marketcategory;

public final class EmptyState extends MarketCategoryEntity {
  public EmptyState(CategoryEntityType type) {
    super(type);
  }
}
