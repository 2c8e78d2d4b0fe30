package app.callbacks;

import android.view.View;

import keyboard.AppContextProvider;

import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Focus listeners, by kind. 0: the clear-text end icon follows the focus of its field or icon.
 * 3: the search bar, which takes the focus when it leaves its text field, hands its focus on to
 * the screen's focusChangeListener. 4: the answer bar's text field lets the keyboard go when it
 * loses the focus.
 */
public final class ClearFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public ClearFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                delegate.setEndIconVisibleAnimated(delegate.shouldShowClearIcon());
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 listener = ((NorsaTixSearchView) this.target).getFocusChangeListener();
                if (listener != null) {
                    listener.invoke(hasFocus);
                }
                return;
            }
            default:
                if (!hasFocus) {
                    AppContextProvider.hideKeyboard(view);
                }
        }
    }
}
