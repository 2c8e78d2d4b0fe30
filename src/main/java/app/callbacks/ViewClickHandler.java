package app.callbacks;

import android.view.View;

import keyboard.AppContextProvider;

/**
 * Click handler built around a target; kind selects the job. Kind 28 (the area outside a form)
 * hides the soft keyboard from the target view's window.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                AppContextProvider.hideKeyboard((View) target);
        }
    }
}
