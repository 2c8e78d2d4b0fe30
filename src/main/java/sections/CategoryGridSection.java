/*
 * Carries a titled grid of categories as a home section whose type is always CATEGORY_GRID, fixed
 * by the constructor.
 */
package sections;

import java.util.List;

import app.blog.click.HomeSection;
import app.blog.click.HomeSectionType;

import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGrid;

/**
 * CATEGORY_GRID home section: a titled grid of categories.
 */
public final class CategoryGridSection extends HomeSection {
    public final String title;
    public final List<ShoppingMallBranchGrid> categories;

    public CategoryGridSection(String title, List<ShoppingMallBranchGrid> categories) {
        super(HomeSectionType.CATEGORY_GRID);
        this.title = title;
        // The list is kept as passed, not copied.
        this.categories = categories;
    }
}
