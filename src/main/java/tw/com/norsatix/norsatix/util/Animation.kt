package tw.com.norsatix.norsatix.util

import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A value animated from `from` to `to` over `duration` ms. AnimationManager drives it frame by
 * frame through applyFraction, with the elapsed fraction 0..1; valueAt maps that fraction through
 * the interpolator onto the range.
 */
abstract class Animation<T : Number>(
    val from: T,
    val to: T,
    val duration: Int,
    val interpolator: TimeInterpolator,
    val listener: AnimationListener
) {

    /**
     * Told when the first frame is about to be applied and after the last one.
     */
    open class AnimationListener {
        open fun onAnimationStart() {}

        open fun onAnimationFinish() {
            onAnimationEnd()
        }

        /** Told after the last frame, unless [onAnimationFinish] is overridden without calling it. */
        open fun onAnimationEnd() {}
    }

    /**
     * Collects the timing shared by all animations of one view; subclasses add what they animate.
     */
    abstract class Builder(val view: View) {
        protected var duration: Int = 300
        protected var interpolator: TimeInterpolator = LinearInterpolator()
        protected var listener: AnimationListener = AnimationListener()

        fun duration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun interpolator(interpolator: TimeInterpolator): Builder {
            this.interpolator = interpolator
            return this
        }

        fun listener(listener: AnimationListener): Builder {
            this.listener = listener
            return this
        }

        fun setDuration(duration: Int): Builder = duration(duration)

        fun setListener(listener: AnimationListener): Builder = listener(listener)

        abstract fun build(): Animation<Number>
    }

    /**
     * For example, from 0 to 10 with a linear interpolator gives 2.5 at fraction 0.25.
     */
    fun valueAt(fraction: Float): Float {
        val start = from.toFloat()
        return start + (to.toFloat() - start) * interpolator.getInterpolation(fraction)
    }

    abstract fun applyFraction(fraction: Float)
}
