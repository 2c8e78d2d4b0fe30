/*
 * Describes a CATEGORY_INDEX row: category trees with a selected position, a column count and
 * layout flags, all fixed at construction.
 */
package app.market.brand;

import java.util.List;

import tw.com.norsatix.norsatix.data.category.CategoryTree;

public final class CategoryIndexItem extends BrandPageEntity {
    public final List<CategoryTree> categories;
    public final int columnCount;
    public final boolean hasMore;
    public final boolean isCompact;
    public final int selectedIndex;

    public CategoryIndexItem(List<CategoryTree> categories, int selectedIndex, int columnCount, boolean hasMore, boolean isCompact) {
        super(BrandItemType.CATEGORY_INDEX);
        this.categories = categories;
        // selectedIndex is stored as given, with no range check against categories.
        this.selectedIndex = selectedIndex;
        this.columnCount = columnCount;
        this.hasMore = hasMore;
        this.isCompact = isCompact;
    }
}
