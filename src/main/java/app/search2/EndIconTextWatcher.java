/*
 * After each edit, shows the layout's end icon only while its edit text has focus and the new text
 * is non-empty, and hides it otherwise.
 */
package app.search2;

import android.text.Editable;
import android.view.View;

import views.ViewFinder;

import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;

public final class EndIconTextWatcher extends SimpleTextWatcher {

    public final NorsaTixTextInputLayout layout;

    public EndIconTextWatcher(NorsaTixTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        NorsaTixTextInputLayout layout = this.layout;
        View view = layout.editText;
        xd.j_2.c(view);
        // Both conditions are checked again on every change, so clearing the text hides the icon
        // even while the field keeps focus.
        boolean focused = view.isFocused() && ViewFinder.isNotEmpty(text);
        this.layout.setEndIconVisible(focused);
    }

}
