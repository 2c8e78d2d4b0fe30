/*
 * Positive-button action of the retry dialog that GalleryActionHandler builds. a() asks the
 * activity's view model to add the stored item at the stored position again, then dismisses the
 * dialog that owns this action, and returns Unit.
 */
package app.groupbuy;

import app.link.CategoryItem;
import app.ui.dialog.ActionButtonAlertDialog;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;

public final class RetryAction implements wd.a_2 {
    public final GroupbuyGalleryTypeBActivity activity;
    public final ActionButtonAlertDialog dialog;
    public final CategoryItem request;
    public final int position;

    public RetryAction(GroupbuyGalleryTypeBActivity activity, CategoryItem request, int position, ActionButtonAlertDialog dialog) {
        this.activity = activity;
        this.request = request;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KProperty[] delegatedProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
        // The CategoryItem and position are the exact ones taken from the retry event, replayed
        // unchanged.
        this.activity.getViewModel().addSelectedOption(this.request, this.position);
        // The dialog is dismissed only after the reload request is made, so it stays open if
        // addSelectedOption throws.
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
