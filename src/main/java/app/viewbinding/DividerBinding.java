package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of divider. Every field is set once in the constructor.
 */
public final class DividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public DividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
