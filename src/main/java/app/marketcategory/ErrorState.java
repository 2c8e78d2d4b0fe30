/*
 * Category entity that carries nothing but the type its caller passes in.
 */
package app.marketcategory;

public final class ErrorState extends MarketCategoryEntity {
  public ErrorState(CategoryEntityType type) {
    super(type);
  }
}
