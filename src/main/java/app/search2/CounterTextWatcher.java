/*
 * Keeps a character counter and error state in step with the text of a NorsaTixTextInputLayout
 * after every edit. It compares the text length with the layout's counterMaxLength and writes a
 * "length/limit" label. It stores the result in the layout's errorVisible flag, then reads that
 * flag back to colour the counter and to show or hide the error view, so all three follow one
 * decision.
 */
package app.search2;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;

public final class CounterTextWatcher extends SimpleTextWatcher {

    public final NorsaTixTextInputLayout layout;

    public CounterTextWatcher(NorsaTixTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        NorsaTixTextInputLayout layout = this.layout;
        int counterMaxLength = layout.counterMaxLength;
        // A negative counterMaxLength switches the counter off: nothing is touched, and
        // errorVisible keeps its previous value.
        if (counterMaxLength >= 0) {
            if (text != null) {
                String charSequence = text.toString();
                if (charSequence != null) {
                    // The error needs both hintEnabled and a length strictly over the limit. With
                    // a limit of 10, text of 11 characters sets true, while exactly 10 sets false.
                    layout.errorVisible = layout.hintEnabled && charSequence.length() > counterMaxLength;
                    TextView textView = this.layout.counterView;
                    if (textView != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(charSequence.length());
                        builder.append('/');
                        builder.append(counterMaxLength);
                        // With 11 characters and a limit of 10, the label reads "11/10".
                        textView.setText(builder.toString());
                        int grayColor;
                        if (this.layout.errorVisible) {
                            grayColor = this.layout.strokeColorError;
                        } else {
                            Context context = textView.getContext();
                            xd.j_2.e("getContext(...)", context);
                            grayColor = androidx.core.content.ContextCompat.getColor(context, R.color.grey_929292);
                        }
                        textView.setTextColor(grayColor);
                    }
                    // This runs only after errorVisible has been reassigned, so the layout sees
                    // the new value.
                    this.layout.updateBoxState();
                    View view = this.layout.errorView;
                    if (view != null) {
                        // GONE, not INVISIBLE, so a hidden error view takes up no space in the
                        // layout.
                        view.setVisibility(this.layout.errorVisible ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

}
