/*
 * Handles taps for one of three sheet buttons chosen by _id: 0 closes the sheet, 1 lowers the
 * purchase count, and any other value raises it, each change written through the sheet's
 * purchase-count delegate.
 */
package app.groupbuy5;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int _id;
    public final GroupBuyActionSheet sheet;

    public ButtonClickListener(GroupBuyActionSheet groupBuyActionSheet, int i) {
        this._id = i;
        this.sheet = groupBuyActionSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this._id) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                GroupBuyActionSheet groupBuyActionSheet = this.sheet;
                // Keeps the count at least 1: at 1 the decrement tap does nothing, and at 3 it
                // writes 2.
                if (groupBuyActionSheet.getPurchaseCount() > 1) {
                    groupBuyActionSheet.purchaseCountDelegate.setValue(GroupBuyActionSheet.$$delegatedProperties[0], Integer.valueOf(groupBuyActionSheet.getPurchaseCount() - 1));
                    return;
                }
                return;
            default:
                GroupBuyActionSheet groupBuyActionSheet2 = this.sheet;
                // Raises the count only while it is below getPurchaseLimit(); with a limit of 5, a
                // count of 5 stays unchanged.
                if (groupBuyActionSheet2.getPurchaseCount() < groupBuyActionSheet2.getPurchaseLimit()) {
                    groupBuyActionSheet2.purchaseCountDelegate.setValue(GroupBuyActionSheet.$$delegatedProperties[0], Integer.valueOf(groupBuyActionSheet2.getPurchaseCount() + 1));
                    return;
                }
                return;
        }
    }
}
