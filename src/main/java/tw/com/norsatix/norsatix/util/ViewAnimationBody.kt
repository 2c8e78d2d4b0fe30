/*
 * An Animation subclass that writes an interpolated number onto one View property each frame. The
 * Builder records a single property and its from/to range and inherits duration, interpolator and
 * listener from Animation.Builder. Each range method overwrites the property and both ends, so the
 * last one called wins. applyFraction takes the value that valueAt gives for the fraction and
 * assigns it. No Builder method here selects MARGIN_START.
 */
package tw.com.norsatix.norsatix.util

import android.animation.TimeInterpolator
import android.view.View
import tw.com.norsatix.norsatix.extension.setStartMargin

class ViewAnimationBody<T: Number> private constructor(
    val view: View,
    val property: Property,
    from: T,
    to: T,
    duration: Int,
    interpolator: TimeInterpolator,
    listener: Animation.AnimationListener
): Animation<T>(
    from,
    to,
    duration,
    interpolator,
    listener
) {

    class Builder(view: View): Animation.Builder(view) {
        /**
         * With the defaults NONE and 0 to 0, calling build() without a range call gives an
         * animation that changes nothing on the view.
         */
        private var property = Property.NONE
        private var _from: Number = 0
        private var _to: Number = 0

        /**
         * The range is stored as Number, so the built animation is typed Animation<Number>
         * whatever range method was used.
         */
        override fun build(): Animation<Number> = ViewAnimationBody(view, property, _from, _to, duration, interpolator, listener)

        fun alphaRange(from: Float, to: Float): Builder {
            property = Property.ALPHA
            _from = from
            _to = to
            return this
        }

        fun scaleRange(from: Float, to: Float): Builder {
            property = Property.SCALE
            _from = from
            _to = to
            return this
        }

        fun translationXRange(from: Float, to: Float): Builder {
            property = Property.TRANSLATION_X
            _from = from
            _to = to
            return this
        }

        fun translationYRange(from: Float, to: Float): Builder {
            property = Property.TRANSLATION_Y
            _from = from
            _to = to
            return this
        }
    }

    enum class Property {
        NONE,
        ALPHA,
        SCALE,
        TRANSLATION_X,
        TRANSLATION_Y,
        MARGIN_START
    }

    override fun applyFraction(fraction: Float) {
        val value = valueAt(fraction)
        when (property) {
            Property.ALPHA -> view.alpha = value.toFloat()
            Property.SCALE -> {
                // SCALE writes the same value to both axes, so the view always scales uniformly.
                view.scaleX = value.toFloat()
                view.scaleY = value.toFloat()
            }
            Property.TRANSLATION_X -> view.translationX = value.toFloat()
            Property.TRANSLATION_Y -> view.translationY = value.toFloat()
            // toInt() truncates toward zero, so a value of 12.7 sets a margin of 12.
            Property.MARGIN_START -> view.setStartMargin(value.toInt())
            else -> Unit
        }
    }
}
