/*
 * Tween that writes its interpolated value to one property of one view, the same pairing
 * AnimationRegistry keys running jobs by.
 */
package animation2;

import android.animation.TimeInterpolator;
import android.view.View;

import app.util2.ViewUtils;
import kotlin.NoWhenBranchMatchedException;

public final class ViewPropertyAnimation extends TweenAnimation {
    /**
     * The view property that apply writes; NONE leaves the view untouched.
     */
    public final AnimatedProperty property;
    public final View view;

    @Override // animation2.TweenAnimation
    public final void apply(float f) {
        Number interpolate = interpolate(f);
        // Cases follow AnimatedProperty declaration order (NONE is 0, MARGIN_TOP is 7), so
        // reordering or adding constants needs matching changes here. An unmatched ordinal throws.
        int ordinal = this.property.ordinal();
        View view = this.view;
        switch (ordinal) {
            case 0:
                return;
            case 1:
                view.setAlpha(interpolate.floatValue());
                return;
            case 2:
                view.setRotation(interpolate.floatValue());
                return;
            // SCALE sets both axes to the same value.
            case 3:
                view.setScaleX(interpolate.floatValue());
                view.setScaleY(interpolate.floatValue());
                return;
            case 4:
                view.setTranslationX(interpolate.floatValue());
                return;
            case 5:
                view.setTranslationY(interpolate.floatValue());
                return;
            case 6:
                // Margins take intValue, which truncates toward zero: 12.7 becomes 12 and -3.9
                // becomes -3.
                ViewUtils.setStartMargin(view, interpolate.intValue());
                return;
            case 7:
                ViewUtils.setTopMargin(view, interpolate.intValue());
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public ViewPropertyAnimation(View view, AnimatedProperty animatedProperty, Float f, Float f2, int i, TimeInterpolator timeInterpolator, com.bumptech.glide.AnimationStepCallback c2Var) {
        super(f, f2, i, timeInterpolator, c2Var);
        this.view = view;
        this.property = animatedProperty;
    }
}
