/*
 * Menu row model for the menu_branch_fixed_three_item layout, pairing a category name with an
 * untyped ArrayList of entries; equality, hash and text form all use just these two fields.
 */
package app.mall.menu;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.R;

public final class FixedCategoryItem extends MenuItemObj {
    public final String categoryName;
    public final ArrayList fixedCategoryList;

    public FixedCategoryItem(String str, ArrayList arrayList) {
        super(R.layout.menu_branch_fixed_three_item);
        this.categoryName = str;
        this.fixedCategoryList = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCategoryItem)) {
            return false;
        }
        FixedCategoryItem fixedCategoryItem = (FixedCategoryItem) obj;
        if (!xd.j_2.a(this.categoryName, fixedCategoryItem.categoryName)) {
            return false;
        }
        if (!xd.j_2.a(this.fixedCategoryList, fixedCategoryItem.fixedCategoryList)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are dereferenced, so a null name or list throws NullPointerException here; for
     * example, a name hash of 5 and a list hash of 1 give 5*31+1 = 156.
     */
    public final int hashCode() {
        return this.fixedCategoryList.hashCode() + (this.categoryName.hashCode() * 31);
    }

    public final String toString() {
        return "FixedCategoryObj(categoryName=" + this.categoryName + ", fixedCategoryList=" + this.fixedCategoryList + ")";
    }
}
