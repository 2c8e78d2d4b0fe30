// Stand-in for androidx.core.view.ViewCompat's static setters under the compiled name
// compat.ViewTagSetter: setWindowInsetsListener = setOnApplyWindowInsetsListener and
// setTransitionName, each handing on to the real ViewCompat.
package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public final class ViewTagSetter {
    private ViewTagSetter() {
    }

    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setTransitionName(View view, String transitionName) {
        androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
    }
}
