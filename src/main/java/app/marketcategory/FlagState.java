/*
 * Category entity of a caller-given type with one mutable boolean flag, false until set.
 */
package app.marketcategory;

public final class FlagState extends MarketCategoryEntity {
  public boolean flag;

  public FlagState(CategoryEntityType type) {
    super(type);
  }
}
