/*
 * Menu entry for a single-row category strip drawn with menu_branch_not_fixed_one_row. It holds an
 * optional category name and the required list that MenuAdapter passes to MenuNotFixedOneRowView.
 */
package app.mall.menu;

import java.util.List;

import tw.com.norsatix.norsatix.R;

public final class NotFixedOneRowObj extends MenuItemObj {
    /**
     * May be null; MenuAdapter's binding never reads it, but it still counts in equality and
     * hashing.
     */
    public final String categoryName;
    public final List oneRowCategoryList;

    public NotFixedOneRowObj(String str, List list) {
        super(R.layout.menu_branch_not_fixed_one_row);
        xd.j_2.f("oneRowCategoryList", list);
        this.categoryName = str;
        this.oneRowCategoryList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotFixedOneRowObj)) {
            return false;
        }
        NotFixedOneRowObj notFixedOneRowObj = (NotFixedOneRowObj) obj;
        if (!xd.j_2.a(this.categoryName, notFixedOneRowObj.categoryName)) {
            return false;
        }
        if (!xd.j_2.a(this.oneRowCategoryList, notFixedOneRowObj.oneRowCategoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash plus 31 times the name hash, with a null name counting as 0.
        // For example, a null name and a list hash of 7 give 7.
        return this.oneRowCategoryList.hashCode() + ((this.categoryName == null ? 0 : this.categoryName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "NotFixedOneRowObj(categoryName=" + this.categoryName + ", oneRowCategoryList=" + this.oneRowCategoryList + ")";
    }
}
