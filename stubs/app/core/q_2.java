// Stand-in for androidx.appcompat.widget.ResourceManagerInternal's tintDrawable under its compiled name
// (app.core.q_2): e = tintDrawable.
package app.core;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatWidgetInternals;
import androidx.appcompat.widget.TintInfo;

public final class q_2 {
    private q_2() {
    }

    public static void e(Drawable drawable, TintInfo tint, int[] state) {
        AppCompatWidgetInternals.tintDrawable(drawable, tint, state);
    }
}
