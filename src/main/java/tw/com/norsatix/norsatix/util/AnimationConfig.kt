package tw.com.norsatix.norsatix.util

import android.view.animation.LinearInterpolator

/**
 * An Animation that hands each frame's value, from `from` to `to`, to a callback instead of
 * writing it to a view.
 */
class AnimationConfig(
    from: Float,
    to: Float,
    duration: Int,
    animationListener: AnimationListener = AnimationListener(),
    private val animationFrameListener: (Float) -> Unit
) : Animation<Float>(from, to, duration, LinearInterpolator(), animationListener) {

    override fun applyFraction(fraction: Float) {
        animationFrameListener(valueAt(fraction))
    }
}
