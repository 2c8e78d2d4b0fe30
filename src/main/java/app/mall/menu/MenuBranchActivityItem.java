/*
 * Menu row for the menu_branch_activity_item layout wrapping one ShoppingMenuActivitySection;
 * equality and hash defer entirely to that section. ShoppingBranchMenuFragment keys a white_F0F0F0
 * divider gap on the same layout id.
 */
package app.mall.menu;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuActivitySection;

public final class MenuBranchActivityItem extends MenuItemObj {
    public final ShoppingMenuActivitySection activity;

    public MenuBranchActivityItem(ShoppingMenuActivitySection shoppingMenuActivitySection) {
        super(R.layout.menu_branch_activity_item);
        this.activity = shoppingMenuActivitySection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBranchActivityItem)) {
            return false;
        }
        if (!xd.j_2.a(this.activity, ((MenuBranchActivityItem) obj).activity)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences activity, so a null section throws NullPointerException here.
     */
    public final int hashCode() {
        return this.activity.hashCode();
    }

    public final String toString() {
        return "ActivityObj(activity=" + this.activity + ")";
    }
}
