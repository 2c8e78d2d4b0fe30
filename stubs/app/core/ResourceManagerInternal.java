// Stand-in for androidx.appcompat.widget.ResourceManagerInternal as the tree's copy of
// AppCompatDrawableManager (app.core.DrawableTintManager) calls it: the real class keeps its hooks
// private; drawables and colour filters come from the real AppCompatDrawableManager, which installs
// AppCompat's own tint hooks.
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

import app.hooks.TintHook;

public final class ResourceManagerInternal {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public TintHook hooks;

    public static ResourceManagerInternal newInstance() {
        return new ResourceManagerInternal();
    }

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }
}
