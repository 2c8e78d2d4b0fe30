/*
 * Click listener for a ButtonNumberPicker's step buttons. Kind 0 decrements the picker's number
 * and any other kind increments it, each only while the result stays within minNumber to
 * maxNumber. When the number changes, it notifies the picker's change listener with the old and
 * new values, then writes the new number into the text view.
 */
package app.search2;

import android.view.View;

import tw.com.norsatix.norsatix.ui.ButtonNumberPicker;

public final class NumberPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonNumberPicker picker;

    public NumberPickerClickListener(ButtonNumberPicker buttonNumberPicker, int kind) {
        this.kind = kind;
        this.picker = buttonNumberPicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ButtonNumberPicker buttonNumberPicker = this.picker;
        switch (kind) {
            case 0: {
                int number = buttonNumberPicker.number;
                if (number - 1 >= buttonNumberPicker.minNumber) {
                    // The pre-decrement updates the field before the call, so the listener
                    // receives (old, new). For example, number 3 with minimum 1 calls invoke(3, 2)
                    // and shows 2.
                    buttonNumberPicker.numberChangeListener.invoke(number, --buttonNumberPicker.number);
                    buttonNumberPicker.numberText.setText(String.valueOf(buttonNumberPicker.number));
                }
                break;
            }
            default: {
                int number = buttonNumberPicker.number;
                // At the maximum the click does nothing. For example, maximum 5 and number 5
                // leaves the number at 5 and calls no listener.
                if (number + 1 <= buttonNumberPicker.maxNumber) {
                    buttonNumberPicker.numberChangeListener.invoke(number, ++buttonNumberPicker.number);
                    buttonNumberPicker.numberText.setText(String.valueOf(buttonNumberPicker.number));
                }
                break;
            }
        }
    }
}
