/*
 * Header row for the category items section, carrying whether it is expanded.
 */
package app.marketcategory;

public final class CategoryItemHeaderEntity extends MarketCategoryEntity {

    public final boolean expanded;

    public CategoryItemHeaderEntity(boolean expanded) {
        super(CategoryEntityType.CATEGORY_ITEM_HEADER);
        this.expanded = expanded;
    }
}
