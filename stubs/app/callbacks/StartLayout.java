// Stand-in for Material's package-private StartCompoundLayout (renamed app.callbacks.StartLayout):
// the start of a text field, its prefix text view (the label) and its start icon, both looked up
// in the real TextInputLayout by the ids Material gives them.
package app.callbacks;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class StartLayout {
    public final View labelView;
    public final View leadingView;

    public StartLayout(TextInputLayout layout) {
        this.labelView = layout.getPrefixTextView();
        this.leadingView = layout.findViewById(com.google.android.material.R.id.text_input_start_icon);
    }
}
