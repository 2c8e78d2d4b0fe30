/*
 * Menu entry for a row of up to three untitled category tiles, drawn with the
 * menu_branch_fixed_no_title_three_item layout. Equality and hashing depend only on the category
 * list, so two entries with equal lists count as the same.
 */
package app.mall.menu;

import java.util.List;

import tw.com.norsatix.norsatix.R;

public final class FixedNoTitleCategoryObj extends MenuItemObj {
    /**
     * MenuAdapter reads the entries as ShoppingMenuGrid and requires at least the first one; the
     * entries at indexes 1 and 2 are optional.
     */
    public final List fixedCategoryList;

    public FixedNoTitleCategoryObj(List list) {
        super(R.layout.menu_branch_fixed_no_title_three_item);
        xd.j_2.f("fixedCategoryList", list);
        this.fixedCategoryList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedNoTitleCategoryObj)) {
            return false;
        }
        FixedNoTitleCategoryObj fixedNoTitleCategoryObj = (FixedNoTitleCategoryObj) obj;
        if (!xd.j_2.a(this.fixedCategoryList, fixedNoTitleCategoryObj.fixedCategoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fixedCategoryList.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedNoTitleCategoryObj(fixedCategoryList=" + this.fixedCategoryList + ")";
    }
}
