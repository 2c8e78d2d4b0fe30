/*
 * Reacts to edits in the card form, with type choosing the field: 0 recomputes the card type from
 * the number, 1 checks the number, 2 the CVC and any other value the expiry date. Branches 1 and
 * up set hasShownError to true, run their field check only once the input is complete, and then
 * call validateCardForm after every edit, complete or not.
 */
package app.creditcardpay;

import android.text.Editable;

import androidx.lifecycle.i0_2;

import payment2.CardUtils;
import app.search.ui.MaskingTransformationMethod;
import app.search2.SimpleTextWatcher;

import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;

import app.kotlin.j_2;

public final class CreditCardTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final CreditCardPayActivity activity;

    public CreditCardTextWatcher(CreditCardPayActivity creditCardPayActivity, int i) {
        this.type = i;
        this.activity = creditCardPayActivity;
    }

    public final void afterTextChanged(Editable editable) {
        int i = type;
        CreditCardPayActivity creditCardPayActivity = activity;
        switch (i) {
            case 0:
                String cardNumber = "";
                // The number is read only when g7.f_2.m accepts the editable; otherwise
                // detectCardType runs on the empty string.
                if (g7.f_2.m(editable)) {
                    KProperty[] kPropertyArr = CreditCardPayActivity.propertyDelegates;
                    cardNumber = creditCardPayActivity.getBinding().cardNumberInput.getCardNumber();
                }
                KProperty[] kPropertyArr2 = CreditCardPayActivity.propertyDelegates;
                CreditCardPayViewModel viewModel = creditCardPayActivity.getViewModel();
                j_2.f("cardNumber", cardNumber);
                ((i0_2) viewModel.cardTypeData$delegate.getValue()).k(CardUtils.detectCardType(cardNumber));
                break;
            case 1:
                // Set on every edit in this branch and the next two; CreditCardFocusListener
                // clears it on each focus change.
                creditCardPayActivity.hasShownError = true;
                String cardNumber2 = creditCardPayActivity.getBinding().cardNumberInput.getCardNumber();
                // Partial numbers are left unchecked while typing; after 15 characters no check
                // runs, at 16 showCardNumberError is called.
                if (cardNumber2.length() == 16) {
                    creditCardPayActivity.getViewModel().showCardNumberError(cardNumber2);
                }
                // Runs on every edit, so the whole form's state follows each keystroke even while
                // this field is incomplete.
                CreditCardPayActivity.validateCardForm(creditCardPayActivity);
                break;
            case 2:
                creditCardPayActivity.hasShownError = true;
                // A masked field is cleared and unmasked on the first edit.
                if (creditCardPayActivity.getBinding().cvvInput.getTransformationMethod() instanceof MaskingTransformationMethod) {
                    if (editable != null) {
                        editable.clear();
                    }
                    creditCardPayActivity.getBinding().cvvInput.setTransformationMethod(null);
                } else if (editable != null) {
                    String string = editable.toString();
                    // Because the length is already 3 here, this branch only ever posts true;
                    // shorter input leaves cvcValid unchanged until CreditCardFocusListener checks
                    // it on focus loss.
                    if (string.length() == 3) {
                        CreditCardPayViewModel viewModel2 = creditCardPayActivity.getViewModel();
                        j_2.f("cvc", string);
                        ((i0_2) viewModel2.cvcValid$delegate.getValue()).k(string.length() != 3 ? false : true);
                    }
                }
                CreditCardPayActivity.validateCardForm(creditCardPayActivity);
                break;
            default:
                creditCardPayActivity.hasShownError = true;
                kotlin.Pair expiryDate = creditCardPayActivity.getExpiryDate();
                String str = (String) expiryDate.getFirst();
                String str2 = (String) expiryDate.getSecond();
                // Month and year lengths are summed, so "12" and "25" (2 + 2 = 4) trigger
                // validation while "1" and "25" (3) do not.
                if (str2.length() + str.length() == 4) {
                    creditCardPayActivity.getViewModel().validateExpiry(str, str2);
                }
                CreditCardPayActivity.validateCardForm(creditCardPayActivity);
                break;
        }
    }
}
