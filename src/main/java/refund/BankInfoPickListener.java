/*
 * Dialog item handler that copies the picked bank into a refund entity and shows it in a text
 * field. The clicked position indexes the adapter's bank list, which is read through its first
 * delegated property, so the dialog items must follow that list's order. The dialog is dismissed
 * once the field is filled.
 */
package refund;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import tw.com.norsatix.norsatix.data.order.BankInfo;
import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter;

public final class BankInfoPickListener implements DialogInterface.OnClickListener {
    public final RefundFillUserInfoAdapter adapter;
    public final RefundListItem entity;
    public final EditText editText;

    public BankInfoPickListener(RefundFillUserInfoAdapter adapter, RefundListItem refundListItem, EditText editText) {
        this.adapter = adapter;
        this.entity = refundListItem;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        KProperty[] propertyRefs = RefundFillUserInfoAdapter.delegatedProperties;
        RefundFillUserInfoAdapter refundFillUserInfoAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(this.entity, "$entity");
        List list = (List) refundFillUserInfoAdapter.bankInfoListDelegate.b(RefundFillUserInfoAdapter.delegatedProperties[0], refundFillUserInfoAdapter);
        // Throws IndexOutOfBoundsException if position falls outside the list. The next cast
        // throws ClassCastException unless the entity is a BankRefundInfo.
        BankInfo bankInfo = (BankInfo) list.get(position);
        ((BankRefundInfo) this.entity).bankInfo = bankInfo;
        // Shows the code, a space, then the name, so code 004 with name Sample gives 004 Sample.
        this.editText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{bankInfo.code, bankInfo.name}, 2)));
        dialog.dismiss();
    }
}
