package app.callbacks;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The end of a text field that holds its end icon: the TextInputLayout, the icon button, the
 * suffix text shown beside it and the icon's long-click listener. End icon delegates read it.
 */
public class EndIconHost {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton iconButton;
    public CharSequence suffixText;
    public View.OnLongClickListener iconLongClickListener;

    public EndIconHost(TextInputLayout textInputLayout, CheckableImageButton iconButton) {
        this.textInputLayout = textInputLayout;
        this.iconButton = iconButton;
        this.suffixText = textInputLayout.getSuffixText();
    }

    public Context getContext() {
        return textInputLayout.getContext();
    }

    public boolean isIconVisible() {
        return textInputLayout.isEndIconVisible();
    }
}
