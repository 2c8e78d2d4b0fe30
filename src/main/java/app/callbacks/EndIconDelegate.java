package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of an end icon's behaviour: the host's layout and icon button, and the hooks the field
 * calls. Each hook does nothing unless the icon's delegate overrides it.
 */
public abstract class EndIconDelegate {
    public final EndIconHost host;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton iconView;

    public EndIconDelegate(EndIconHost host) {
        this.host = host;
        this.textInputLayout = host.textInputLayout;
        this.iconView = host.iconButton;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public int getIconContentDescriptionRes() {
        return 0;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onEditTextChanged() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /** Redraws the end icon's state after the field changed (the clear-text icon calls it after clearing). */
    public void refreshEndIcon() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
