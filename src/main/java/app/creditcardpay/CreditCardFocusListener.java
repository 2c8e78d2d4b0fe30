/*
 * Validates one payment field when it loses focus, with type picking the field: 0 the CVC input, 1
 * the card number, any other value the expiry date. Each branch first clears the activity's
 * hasShownError flag. Only on focus loss (z false) does it push the field's value into the view
 * model's check; gaining focus does nothing more.
 */
package app.creditcardpay;

import android.view.View;

import androidx.lifecycle.i0_2;

import kotlin.reflect.KProperty;

import kotlin.Pair;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;

public final class CreditCardFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final CreditCardPayActivity activity;

    public CreditCardFocusListener(CreditCardPayActivity creditCardPayActivity, int i) {
        this.type = i;
        this.activity = creditCardPayActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean z) {
        int i = type;
        CreditCardPayActivity creditCardPayActivity = activity;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CreditCardPayActivity.propertyDelegates;
                // Cleared on every focus change, gain or loss; CreditCardTextWatcher sets it back
                // to true on each edit.
                creditCardPayActivity.hasShownError = false;
                if (!z) {
                    // String.valueOf turns a null text into "null", which has four characters and
                    // so posts false.
                    String cvc = String.valueOf(creditCardPayActivity.getBinding().cvvInput.getText());
                    // The CVC counts as valid only at exactly three characters, so "12" and "1234"
                    // both post false to cvcValid.
                    CreditCardPayViewModel viewModel = creditCardPayActivity.getViewModel();
                    ((i0_2) viewModel.cvcValid$delegate.getValue()).k(cvc.length() == 3);
                    break;
                }
                break;
            case 1:
                KProperty[] kPropertyArr2 = CreditCardPayActivity.propertyDelegates;
                creditCardPayActivity.hasShownError = false;
                if (!z) {
                    String cardNumber = creditCardPayActivity.getBinding().cardNumberInput.getCardNumber();
                    creditCardPayActivity.getViewModel().showCardNumberError(cardNumber);
                    break;
                }
                break;
            default:
                KProperty[] kPropertyArr3 = CreditCardPayActivity.propertyDelegates;
                creditCardPayActivity.hasShownError = false;
                if (!z) {
                    // The pair's first and second strings are passed to validateExpiry in the same
                    // order.
                    Pair expiryDate = creditCardPayActivity.getExpiryDate();
                    String str = (String) expiryDate.getFirst();
                    String str2 = (String) expiryDate.getSecond();
                    creditCardPayActivity.getViewModel().validateExpiry(str, str2);
                    break;
                }
                break;
        }
    }
}
