/*
 * Observable property that refreshes a GroupBuyActionSheet when its value changes, with _id
 * choosing the refresh. Kind 0 writes the new count into the count text, then updates the
 * maximum-count warning and the count buttons. Any other kind does only the last two steps.
 */
package app.groupbuy5;

import app.databinding.GroupBuyActionTypeBBinding;
import app.kotlin.RuntimeChecks;
import kotlin.reflect.KProperty;
import property.ObservableProperty;

public final class PeriodChangeListener extends ObservableProperty {
    public final int _id;
    public final GroupBuyActionSheet sheet;

    public PeriodChangeListener(GroupBuyActionSheet groupBuyActionSheet, int i) {
        super(0, i == 1 ? 0 : 1);
        this._id = i;
        this.sheet = groupBuyActionSheet;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        switch (this._id) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                ((Number) obj).intValue();
                GroupBuyActionSheet groupBuyActionSheet = this.sheet;
                GroupBuyActionTypeBBinding groupBuyActionTypeBBinding = groupBuyActionSheet.binding;
                // binding must be set before this property changes; if it is not, an
                // uninitialized-property error is thrown and nothing is refreshed.
                if (groupBuyActionTypeBBinding != null) {
                    // The count text shows the new value, so a change from 2 to 3 displays "3"
                    // before the warning and buttons are refreshed.
                    groupBuyActionTypeBBinding.countText.setText(String.valueOf(intValue));
                    groupBuyActionSheet.updateMaxCountWarning();
                    GroupBuyActionSheet.refreshCountButtons(groupBuyActionSheet);
                    return;
                }
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            default:
                ((Number) obj2).intValue();
                ((Number) obj).intValue();
                GroupBuyActionSheet groupBuyActionSheet2 = this.sheet;
                groupBuyActionSheet2.updateMaxCountWarning();
                GroupBuyActionSheet.refreshCountButtons(groupBuyActionSheet2);
                return;
        }
    }

    // Built with kind 0, so ObservableProperty only ever calls afterChange.
    @Override
    public final void onChange(KProperty property, Object newValue) {
    }
}
