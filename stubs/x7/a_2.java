// Stand-in for Material's AnimationUtils under its renamed name x7.a_2: a = LINEAR_INTERPOLATOR,
// d = LINEAR_OUT_SLOW_IN_INTERPOLATOR, the real interpolators of
// com.google.android.material.animation.AnimationUtils.
package x7;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    public static final TimeInterpolator a = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator d = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;

    private a_2() {
    }
}
