/*
 * Keeps a refund item's comment field tied to a text watcher only while the field has focus:
 * gaining focus builds a SwitchTextWatcher over the item, attaches it and stores it on the shared
 * focusState, and losing focus detaches whatever watcher focusState holds.
 */
package app.refund2;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.callback.SwitchTextWatcher;
import app.refund.ShippingOrderRefundApplySelectItem;
import app.kotlin.Intrinsics;
import app.kotlin.t_2;

public final class CommentFocusListener implements View.OnFocusChangeListener {
    /**
     * Shared between focus events so the blur branch removes the same watcher instance that the
     * focus branch added.
     */
    public final t_2 viewModel;
    public final EditText editText;
    public final ShippingOrderRefundApplySelectItem data;

    public CommentFocusListener(t_2 focusState, EditText editText, ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem) {
        this.viewModel = focusState;
        this.editText = editText;
        this.data = shippingOrderRefundApplySelectItem;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditText editText = this.editText;
        Intrinsics.f("$this_apply", editText);
        ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem = this.data;
        Intrinsics.f("$data", shippingOrderRefundApplySelectItem);
        t_2 focusState = this.viewModel;
        if (z) {
			// Each focus gain builds a new watcher and overwrites the stored one, so a blur must
			// come between two gains or the earlier watcher can no longer be reached for removal.
			SwitchTextWatcher switchTextWatcher = new SwitchTextWatcher(6, shippingOrderRefundApplySelectItem);
			editText.addTextChangedListener(switchTextWatcher);
            focusState.p = switchTextWatcher;
            return;
        }
        editText.removeTextChangedListener((TextWatcher) focusState.p);
    }
}
