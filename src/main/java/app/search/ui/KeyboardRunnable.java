/*
 * Shows the soft keyboard for the search view's editText when mode is 0, and hides it for any
 * other mode. editText is read when run executes, not when the runnable is built, so it can be
 * assigned after the runnable is created. A null editText at that moment throws.
 */
package app.search.ui;

import android.widget.EditText;

import app.kotlin.Intrinsics;
import input.AppContextProvider;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class KeyboardRunnable implements Runnable {
    public final int mode;
    public final NorsaTixSearchView searchView;

    public KeyboardRunnable(NorsaTixSearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NorsaTixSearchView this_showKeyboard = this.searchView;
                int i = NorsaTixSearchView.DEFAULT_FLAG;
                EditText editText = this_showKeyboard.editText;
                if (editText == null) {
                    Intrinsics.o("editText");
                    throw null;
                }
                AppContextProvider.showKeyboard(editText);
                break;
            // Reached for every non-zero mode, so only mode 0 shows the keyboard.
            default:
                NorsaTixSearchView this_hideKeyboard = this.searchView;
                int i2 = NorsaTixSearchView.DEFAULT_FLAG;
                EditText editText2 = this_hideKeyboard.editText;
                if (editText2 == null) {
                    Intrinsics.o("editText");
                    throw null;
                }
                AppContextProvider.hideKeyboard(editText2);
                break;
        }
    }
}
