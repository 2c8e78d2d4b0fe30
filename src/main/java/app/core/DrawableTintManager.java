/*
 * Lazily builds one shared DrawableTintManager that owns a ResourceManagerInternal with a TintHook
 * installed, and offers static helpers for tinting drawables. getInstance and ensureInstance both
 * lock on the class, so only the first caller creates the instance. tintDrawable reads its tint
 * list and mode from a TintInfo and turns them into a cached PorterDuff color filter from
 * ResourceManagerInternal. getDrawable forwards to the owned manager while holding the instance's
 * lock.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import app.hooks.TintHook;
import app.tint.TintInfo;

public final class DrawableTintManager {
    /**
     * Assigned only inside ensureInstance, and null until the first getInstance or ensureInstance
     * call.
     */
    public static DrawableTintManager instance;
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
    public ResourceManagerInternal tintManager;

    public static synchronized DrawableTintManager getInstance() {
        if (instance == null) {
            ensureInstance();
        }

        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int tintColor, PorterDuff.Mode tintMode) {
        return ResourceManagerInternal.getColorFilter(tintColor, tintMode);
    }

    /**
     * The hook is set while holding the manager's monitor, so other code that locks the manager
     * sees the hook once it gets the lock.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new DrawableTintManager();
            instance.tintManager = ResourceManagerInternal.newInstance();
            ResourceManagerInternal manager = instance.tintManager;
            TintHook hook = new TintHook();
            synchronized (manager) {
                manager.hooks = hook;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        // The current state is read before mutate so it can be applied again to a LayerDrawable
        // below.
        int[] state2 = drawable.getState();
        // Tinting only works when mutate() keeps the caller's instance
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }

        // Drawable.setState ignores a state equal to the current one, so going through an empty
        // array first makes a stateful LayerDrawable re-apply the saved state to its layers.
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            int[] emptyState = new int[0];
            drawable.setState(emptyState);
            drawable.setState(state2);
        }

        if (tint.hasTintList || tint.hasTintMode) {
            PorterDuffColorFilter filter;

            ColorStateList stateList;
            if (tint.hasTintList) {
                stateList = (ColorStateList) tint.tintList;
            } else {
                stateList = null;
            }

            PorterDuff.Mode tintMode;
            if (tint.hasTintMode) {
                tintMode = (PorterDuff.Mode) tint.tintMode;
            } else {
                tintMode = ResourceManagerInternal.DEFAULT_MODE;
            }

            if (stateList != null && tintMode != null) {
                // The color is looked up for the caller's state argument, not the drawable's own
                // state, and falls back to 0 when no entry matches.
                int colorAtState = stateList.getColorForState(state, 0);
                filter = ResourceManagerInternal.getColorFilter(colorAtState, tintMode);
                drawable.setColorFilter(filter);
            } else {
                // This branch runs when the mode is set but there is no tint list, or when the
                // mode is null, and it removes any previous filter.
                filter = null;
                drawable.setColorFilter(filter);
            }
        } else {
            drawable.clearColorFilter();
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resourceId) {
        return tintManager.getDrawable(context, resourceId);
    }
}
