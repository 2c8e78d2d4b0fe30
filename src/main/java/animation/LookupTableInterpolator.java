/*
 * Maps an animation fraction onto a table of evenly spaced samples, blending the two entries
 * around the input; inputs at or beyond either end return exactly 0 or 1.
 */
package animation;

import android.view.animation.Interpolator;

import math.MathUtils;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float step;
    public final float[] values;
    
    public LookupTableInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }
    
    @Override public final float getInterpolation(float input) {
        if (input >= 1f) { return 1f; }
        if (input <= 0f) { return 0f; }
        // Segment index, capped so at+1 stays in range; with 5 entries and input 0.6, step is
        // 0.25, at is 2 and atInterval is 0.4.
        int at = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float atInterval = (input - (at * step)) / step;
        float one = values[at];
        float two = values[(at + 1)];
        return (MathUtils.mix(two, one, atInterval, one));
    }
}
