/*
 * Final ShoppingMenuSection subclass forwarding type and title unchanged to the parent
 * constructor.
 */
package shopping.sections;

import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuSection;

public final class MenuSectionItem extends ShoppingMenuSection {
    public MenuSectionItem(int type, String title) {
        super(type, title);
    }
}
