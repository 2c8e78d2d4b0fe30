/*
 * Final subclass of ShoppingMallBranchSection that passes type and title unchanged to its parent.
 */
package shopping.sections;

import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSection;

public final class MallBranchSectionItem extends ShoppingMallBranchSection {
    public MallBranchSectionItem(int type, String title) {
        super(type, title);
    }
}
