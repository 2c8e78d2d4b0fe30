/*
 * Holds the LinearLayout root of one layout and its two rounded-corner buttons; the constructor
 * stores them and getRoot returns the LinearLayout so the pair is attached as one view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadiusCornerTextView leftButton;

    @NonNull
    public final RadiusCornerTextView rightButton;

    public ButtonPairBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusCornerTextView leftButton,
            @NonNull RadiusCornerTextView rightButton) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * The declared return type is View, so code that needs LinearLayout methods reads the rootView
     * field instead of casting this result.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
