package onboarding;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holds the given item view, with no bindings or state of its own.
 */
public final class IntroViewHolder extends i2 {
    public IntroViewHolder(View view) {
        super(view);
    }
}
