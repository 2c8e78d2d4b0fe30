// Stand-in for appcompat widget members that the library keeps package-private (DrawableUtils.fixDrawable,
// ResourceManagerInternal.tintDrawable), which the tree's copy of AppCompatImageHelper calls under compiled
// names (app.core.g1_2, app.core.q_2): placed in appcompat's own package so it can hand each on to the real member.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

public final class AppCompatWidgetInternals {
    private AppCompatWidgetInternals() {
    }

    public static void fixDrawable(Drawable drawable) {
        DrawableUtils.fixDrawable(drawable);
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        ResourceManagerInternal.tintDrawable(drawable, tint, state);
    }
}
