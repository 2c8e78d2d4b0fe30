package checks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.actions.AppPreferences;
import app.category.CheckableOptionView;
import app.creditcardpay.CreditCardPayAction;
import app.search2.RequestUtils;

import dialog.AlertBuilder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;

/**
 * Checked-change listener of the card pay screen, by kind. Kind 1 is the "save card" box: unticking
 * it while a card is stored asks whether to forget that card; confirming clears the form and the
 * stored card (CreditCardPayAction 2), cancelling ticks the box again (CreditCardPayAction 1). Kind 2 is the box of a CheckableOptionView.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object owner;

    public CheckedChangeDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 2) {
            // An option row hands the new state on to the listener its owner set.
            ((CheckableOptionView) owner).getOnCheckedChangeListener().j(Boolean.valueOf(isChecked));
            return;
        }
        if (kind == 3) {
            // A refund product row keeps the box's state as its selection.
            ((refund.RefundProductItem2) owner).product.isSelected = isChecked;
            return;
        }
        if (kind != 1 || isChecked) {
            return;
        }
        CreditCardPayActivity activity = (CreditCardPayActivity) owner;
        SharedPreferences prefs = AppPreferences.getPrefs();
        if (prefs == null || AppPreferences.readString(AppPreferences.instance, prefs, "key_credit_card_number_v2").length() == 0) {
            return;
        }
        AlertBuilder builder = new AlertBuilder(activity);
        builder.setTitle(R.string.sure_to_clear_card_title);
        builder.setMessage(R.string.clear_card_msg);
        builder.addButton(R.string.confirm, R.color.white, R.color.pink_f6798d, null, new CreditCardPayAction(activity, 2));
        builder.addButton(R.string.cancel, R.color.grey_4a4a4a, R.color.white, R.color.grey_929292, new CreditCardPayAction(activity, 1));
        RequestUtils.showLoading(activity.lifecycleOwner, builder.build());
    }
}
