/*
 * Forwards invalidate and schedule requests from a child drawable to the owner drawable's own
 * self-methods, so they reach whatever callback the owner has; which child asked is ignored.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackProxy implements Drawable.Callback {
    public final Drawable owner;
    
    public DrawableCallbackProxy(Drawable owner) {
        this.owner = owner;
    }
    
    @Override public final void invalidateDrawable(Drawable drawable) {
        owner.invalidateSelf();
    }
    
    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        owner.scheduleSelf(runnable, when);
    }
    
    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        owner.unscheduleSelf(runnable);
    }
}
