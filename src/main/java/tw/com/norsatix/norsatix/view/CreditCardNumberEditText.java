/*
 * Edit text for a card number that attaches an InputTextWatcher to itself during construction.
 * getCardNumber prefers the cardNumber field and falls back to the visible text.
 */
package tw.com.norsatix.norsatix.view;

import app.callback.InputTextWatcher;

import android.content.Context;
import android.util.AttributeSet;

import views.ViewFinder;

import androidx.appcompat.widget.AppCompatEditText;

import app.kotlin.j_2;

public final class CreditCardNumberEditText extends AppCompatEditText {
    public String cardNumber = "";
    public final InputTextWatcher textWatcher = new InputTextWatcher(this, 1);

    public CreditCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        j_2.f("context", context);
        addTextChangedListener(this.textWatcher);
    }

    public final String getCardNumber() {
        String str = this.cardNumber;
        // An empty field falls back to the text with every space removed, so "1234 5678" becomes
        // "12345678".
        if (str.length() == 0) {
            str = ViewFinder.removeChar(String.valueOf(getText()), ' ');
        }
        return str;
    }
}
