// Stand-in for Material's MotionUtils under its renamed name w9.b_2: m = resolveThemeDuration,
// n = resolveThemeInterpolator. Both hand on to com.google.android.material.motion.MotionUtils.
package w9;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

public final class b_2 {
    private b_2() {
    }

    public static int m(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    public static TimeInterpolator n(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }
}
