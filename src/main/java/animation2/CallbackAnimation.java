package animation2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.kotlin.Intrinsics;
import wd.l;

/**
 * Tween that hands each interpolated value to a listener instead of setting a view property.
 */
public final class CallbackAnimation extends TweenAnimation {
    public final l listener;

    @Override // animation2.TweenAnimation
    public final void apply(float f) {
        this.listener.invoke(interpolate(f));
    }

    public CallbackAnimation(Float f, Float f2, int i, DecelerateInterpolator decelerateInterpolator, com.bumptech.glide.AnimationStepCallback c2Var, l function1, int i2) {
        // Bits of i2 pick defaults: 8 swaps in a LinearInterpolator and 16 drops the callback. For
        // example, i2 = 24 does both, and i2 = 0 keeps the given arguments.
        super(f, f2, i, (i2 & 8) != 0 ? new LinearInterpolator() : decelerateInterpolator, (i2 & 16) != 0 ? null : c2Var);
        Intrinsics.f("interpolator", this.interpolator);
        this.listener = function1;
    }
}
