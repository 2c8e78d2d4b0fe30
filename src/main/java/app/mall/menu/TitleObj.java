/*
 * Menu entry for a section heading shown with the menu_category_name layout; MenuAdapter writes
 * the title into TitleViewHolder's text view.
 */
package app.mall.menu;

import helpers.BundleFactory;
import tw.com.norsatix.norsatix.R;

public final class TitleObj extends MenuItemObj {
    public final String title;

    public TitleObj(String str) {
        super(R.layout.menu_category_name);
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleObj)) {
            return false;
        }
        TitleObj titleObj = (TitleObj) obj;
        if (!xd.j_2.a(this.title, titleObj.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the same TitleObj(title=...) form used by the other entries, through
        // BundleFactory.concat.
        return BundleFactory.concat("TitleObj(title=", this.title, ")");
    }
}
