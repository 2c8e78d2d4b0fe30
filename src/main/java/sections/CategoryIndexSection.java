package sections;

import java.util.List;

import app.blog.click.HomeSection;
import app.blog.click.HomeSectionType;

import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGridMenuData;

/**
 * CATEGORY_INDEX home section: one row of up to three category menu entries. rowIndex is the
 * row's place among the rows (its entries are numbered rowIndex * 3 + 1 to + 3); the spacing
 * flags add space above or below the row.
 */
public final class CategoryIndexSection extends HomeSection {
    public final List<ShoppingMallBranchGridMenuData> menus;
    public final int rowIndex;
    public final boolean hasTopSpacing;
    public final boolean hasBottomSpacing;

    public CategoryIndexSection(List<ShoppingMallBranchGridMenuData> menus, int rowIndex, boolean hasTopSpacing, boolean hasBottomSpacing) {
        super(HomeSectionType.CATEGORY_INDEX);
        this.menus = menus;
        this.rowIndex = rowIndex;
        this.hasTopSpacing = hasTopSpacing;
        this.hasBottomSpacing = hasBottomSpacing;
    }
}
