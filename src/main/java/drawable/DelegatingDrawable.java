/*
 * Abstract Drawable that forwards theme, state, level, padding, size, color-filter and hotspot
 * calls to the drawable held in wrappedDrawable, and falls back to base Drawable behaviour when
 * that field is null. Subclasses still supply drawing and the other abstract members, and since
 * the field is public and not final, the wrapped drawable can be replaced between calls. Each
 * method copies the field into a local first, so within one call the null check and the forwarded
 * call see the same object.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DelegatingDrawable extends Drawable {
    /**
     * Target of the forwarded calls; when null, most methods here use the base-class behaviour and
     * a few do nothing.
     */
    public Drawable wrappedDrawable;
    
    /**
     * Not final, unlike most overrides here; with no wrapped drawable nothing is themed, because
     * the base method is not called.
     */
    @Override public void applyTheme(Resources.Theme t) {
        Drawable wrappedDrawable = this.wrappedDrawable;
        if (wrappedDrawable != null) {
            DrawableCompat.applyTheme(wrappedDrawable, t);
        }
    }
    
    @Override public final void clearColorFilter() {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            wrapped.clearColorFilter();
            return;
        }
        super.clearColorFilter();
    }
    
    /**
     * Returns the wrapped drawable's current frame rather than this wrapper, so callers see
     * through the delegation.
     */
    @Override public final Drawable getCurrent() {
        Drawable wrapped = wrappedDrawable;
        Drawable result;
        if (wrapped != null) {
            result = wrapped.getCurrent();
            return result;
        }
        return super.getCurrent();
    }
    
    @Override public final int getMinimumHeight() {
        Drawable wrapped = wrappedDrawable;
        int result;
        if (wrapped != null) {
            result = wrapped.getMinimumHeight();
            return result;
        }
        return super.getMinimumHeight();
    }
    
    @Override public final int getMinimumWidth() {
        Drawable wrapped = wrappedDrawable;
        int result;
        if (wrapped != null) {
            result = wrapped.getMinimumWidth();
            return result;
        }
        return super.getMinimumWidth();
    }
    
    @Override public final boolean getPadding(Rect loc) {
        Drawable wrapped = wrappedDrawable;
        boolean result;
        if (wrapped != null) {
            result = wrapped.getPadding(loc);
            return result;
        }
        return super.getPadding(loc);
    }
    
    /**
     * Reads state from the wrapped drawable, matching setState, which stores it there instead of
     * in this wrapper.
     */
    @Override public final int[] getState() {
        Drawable wrapped = wrappedDrawable;
        int[] result;
        if (wrapped != null) {
            result = wrapped.getState();
            return result;
        }
        return super.getState();
    }
    
    @Override public final Region getTransparentRegion() {
        Drawable wrapped = wrappedDrawable;
        Region result;
        if (wrapped != null) {
            result = wrapped.getTransparentRegion();
            return result;
        }
        return super.getTransparentRegion();
    }
    
    /**
     * Like setFilterBitmap and the two hotspot setters, this does nothing when no drawable is
     * wrapped.
     */
    @Override public final void jumpToCurrentState() {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            wrapped.jumpToCurrentState();
        }
    }
    
    /**
     * Drawable.setLevel calls this when the level changes; the wrapped setLevel reports whether
     * the wrapped drawable changed, and that becomes this drawable's answer to whether it needs
     * redrawing.
     */
    @Override public boolean onLevelChange(int level) {
        Drawable wrapped = wrappedDrawable;
        boolean result;
        if (wrapped != null) {
            result = wrapped.setLevel(level);
            return result;
        }
        return super.onLevelChange(level);
    }
    
    @Override public final void setChangingConfigurations(int configs) {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            wrapped.setChangingConfigurations(configs);
            return;
        }
        super.setChangingConfigurations(configs);
    }
    
    @Override public final void setColorFilter(int color, PorterDuff.Mode mode) {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            wrapped.setColorFilter(color, mode);
            return;
        }
        super.setColorFilter(color, mode);
    }
    
    @Override public final void setFilterBitmap(boolean isFilter) {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            wrapped.setFilterBitmap(isFilter);
        }
    }
    
    @Override public final void setHotspot(float x, float y) {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            DrawableCompat.setHotspot(wrapped, x, y);
        }
    }
    
    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        Drawable wrapped = wrappedDrawable;
        if (wrapped != null) {
            DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
        }
    }
    
    /**
     * The wrapped result tells the caller whether the new state changed the appearance; this
     * wrapper's own state set is left untouched in that case.
     */
    @Override public final boolean setState(int[] stateSet) {
        Drawable wrapped = wrappedDrawable;
        boolean result;
        if (wrapped != null) {
            result = wrapped.setState(stateSet);
            return result;
        }
        return super.setState(stateSet);
    }
}
