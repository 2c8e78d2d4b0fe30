/*
 * Handles a pick in the refund reason dialog: the clicked position indexes the owner's reason
 * list, the chosen reason's name fills the reason field, the owner's reasonChangeListener receives
 * the reason, and the dialog closes.
 */
package app.refund2;

import android.content.DialogInterface;
import android.widget.EditText;

import app.refund.ShippingOrderRefundApplyReason;
import app.kotlin.Intrinsics;

public final class ReasonDialogClickListener implements DialogInterface.OnClickListener {
    public final RefundItemView owner;
    public final EditText reasonEditText;

    public ReasonDialogClickListener(RefundItemView refundItemView, EditText editText) {
        this.owner = refundItemView;
        this.reasonEditText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RefundItemView refundItemView = this.owner;
        Intrinsics.f("this$0", refundItemView);
        EditText editText = this.reasonEditText;
        Intrinsics.f("$this_apply", editText);
        // Position i must follow the order of getRefundReasonList; a position past its end throws
        // IndexOutOfBoundsException.
        ShippingOrderRefundApplyReason shippingOrderRefundApplyReason = (ShippingOrderRefundApplyReason) refundItemView.getRefundReasonList().get(i);
        editText.setText(shippingOrderRefundApplyReason.name);
        refundItemView.reasonChangeListener.j(shippingOrderRefundApplyReason);
        dialogInterface.dismiss();
    }
}
