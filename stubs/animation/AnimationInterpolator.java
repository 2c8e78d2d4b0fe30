// Stand-in for androidx.interpolator's FastOutSlowInInterpolator under its renamed name
// animation.AnimationInterpolator (the lookup-table interpolator the views slide with); it is the
// real class, under this name.
package animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class AnimationInterpolator extends FastOutSlowInInterpolator {
}
