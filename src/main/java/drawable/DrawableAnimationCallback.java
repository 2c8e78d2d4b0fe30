/*
 * Freezes a drawable's tint to one color while its animation runs and restores the full
 * state-based tint list when it ends, reading both from the owner's TintState; with no tint list,
 * neither callback changes the tint.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import tint.TintOwner;
import tint.TintState;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final TintOwner drawableState;
    
    public DrawableAnimationCallback(TintOwner drawableState) {
        this.drawableState = drawableState;
    }
    
    @Override public final void onAnimationStart(Drawable drawable) {
        TintState tint = drawableState.tint;
        ColorStateList list = tint.tintList;
        if (list != null) {
            // Picks the list's color for the stored state, or its default color when no state in
            // the list matches.
            DrawableCompat.setTint(drawable, list.getColorForState(tint.state, list.getDefaultColor()));
        }
    }
    
    @Override public final void onAnimationEnd(Drawable drawable) {
        TintState tint = drawableState.tint;
        ColorStateList list = tint.tintList;
        if (list != null) {
            DrawableCompat.setTintList(drawable, list);
        }
    }
}
