// Stand-in for androidx.appcompat.widget.DrawableUtils under its compiled name (app.core.g1_2): a =
// fixDrawable, c = parseTintMode.
package app.core;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatWidgetInternals;
import androidx.appcompat.widget.DrawableUtils;

public final class g1_2 {
    private g1_2() {
    }

    public static void a(Drawable drawable) {
        AppCompatWidgetInternals.fixDrawable(drawable);
    }

    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
