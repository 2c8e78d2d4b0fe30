// Stand-in for compiled androidx.core.view.ViewCompat statics: u = setOnApplyWindowInsetsListener,
// s = setElevation.
package v0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class h0_2 {

    private h0_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void s(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
