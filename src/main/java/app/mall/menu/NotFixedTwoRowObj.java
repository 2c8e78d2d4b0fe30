/*
 * Menu entry for a two-row category strip drawn with menu_branch_not_fixed_two_row. It pairs an
 * optional category name with the required list that MenuAdapter hands to MenuNotFixedTwoRowView.
 */
package app.mall.menu;

import java.util.List;

import tw.com.norsatix.norsatix.R;

public final class NotFixedTwoRowObj extends MenuItemObj {
    /**
     * May be null and is not read during binding, but two entries with different names are still
     * unequal.
     */
    public final String categoryName;
    public final List twoRowCategoryList;

    public NotFixedTwoRowObj(String str, List list) {
        super(R.layout.menu_branch_not_fixed_two_row);
        xd.j_2.f("twoRowCategoryList", list);
        this.categoryName = str;
        this.twoRowCategoryList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotFixedTwoRowObj)) {
            return false;
        }
        NotFixedTwoRowObj notFixedTwoRowObj = (NotFixedTwoRowObj) obj;
        if (!xd.j_2.a(this.categoryName, notFixedTwoRowObj.categoryName)) {
            return false;
        }
        if (!xd.j_2.a(this.twoRowCategoryList, notFixedTwoRowObj.twoRowCategoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash plus 31 times the name hash, with a null name adding 0. For
        // example, a name hash of 1 and a list hash of 5 give 36.
        return this.twoRowCategoryList.hashCode() + ((this.categoryName == null ? 0 : this.categoryName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "NotFixedTwoRowObj(categoryName=" + this.categoryName + ", twoRowCategoryList=" + this.twoRowCategoryList + ")";
    }
}
