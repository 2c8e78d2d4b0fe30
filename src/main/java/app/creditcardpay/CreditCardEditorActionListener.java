/*
 * Handles the keyboard action key for two kinds of fields, with type picking the branch. Type 0
 * hides the keyboard from the CVC input when the action id is 6 and never reports the event as
 * handled. Other types, on action id 3, read the search text and pass it to the view's search
 * click listener.
 */
package app.creditcardpay;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import util.AppContextProvider;

import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

import wd.l;

import app.kotlin.j_2;

/**
 * Type 0 serves the payment CVC field and other types a NorsaTixSearchView. target is cast to
 * match.
 */
public final class CreditCardEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final KeyEvent.Callback target;

    public CreditCardEditorActionListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    public final boolean onEditorAction(TextView v, int i, KeyEvent event) {
        int i2 = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i2) {
            case 0:
                CreditCardPayActivity creditCardPayActivity = (CreditCardPayActivity) callback;
                KProperty[] kPropertyArr = CreditCardPayActivity.propertyDelegates;
                // 6 is EditorInfo.IME_ACTION_DONE; returning false afterwards still lets the
                // framework run its default handling of the key.
                if (i == 6) {
                    AppContextProvider.hideKeyboard(creditCardPayActivity.getBinding().cvvInput);
                    break;
                }
                break;
            default:
                NorsaTixSearchView norsaTixSearchView = (NorsaTixSearchView) callback;
                int i3 = NorsaTixSearchView.DEFAULT_FLAG;
                j_2.f("this$0", norsaTixSearchView);
                // 3 is EditorInfo.IME_ACTION_SEARCH; the event counts as handled even when no
                // search listener is set.
                if (i == 3) {
                    EditText editText = norsaTixSearchView.editText;
                    if (editText != null) {
                        String string = editText.getText().toString();
                        kotlin.jvm.functions.Function1 function1 = norsaTixSearchView.getSearchClickListener();
                        if (function1 != null) {
                            function1.invoke(string);
                        }
                        return true;
                    }
                    // Reached only when editText is null; this path ends in a throw and never
                    // returns false.
                    j_2.o("editText");
                    throw null;
                }
                break;
        }
        return false;
    }
}
