/*
 * Base for tweens between two values: it holds the endpoints, duration, interpolator and an extra
 * callback, and leaves applying a progress value to subclasses.
 */
package animation2;

import android.animation.TimeInterpolator;

public abstract class TweenAnimation {
    public long startTime;
    public final Float from;
    public final Float to;
    public final int duration;
    public final TimeInterpolator interpolator;
    public final com.bumptech.glide.AnimationStepCallback requestManager;

    public TweenAnimation(Float f, Float f2, int i, TimeInterpolator timeInterpolator, com.bumptech.glide.AnimationStepCallback c2Var) {
        this.from = f;
        this.to = f2;
        this.duration = i;
        this.interpolator = timeInterpolator;
        this.requestManager = c2Var;
    }

    /**
     * Linear blend from + (to - from) * f. For example, from 10, to 30 and f 0.25 give 15. Values
     * of f outside 0..1 extrapolate.
     */
    public final Number interpolate(float f) {
        Number number = this.from;
        Number number2 = this.to;
        float floatValue = number.floatValue();
        return Float.valueOf(((number2.floatValue() - number.floatValue()) * f) + floatValue);
    }

    public abstract void apply(float f);
}
