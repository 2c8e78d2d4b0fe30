/*
 * Category row typed CATEGORY, which is view type 1, holding non-null category content.
 */
package qa.discuss;

import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent;

public final class CategoryItem extends BaseListItem {
    public final BlogCategoryContent category;

    public CategoryItem(BlogCategoryContent category) {
        super(ItemType.CATEGORY);
        xd.j_2.f("category", category);
        this.category = category;
    }
}
