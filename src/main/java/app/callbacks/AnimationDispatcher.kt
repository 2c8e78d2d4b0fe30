package app.callbacks

import android.animation.ValueAnimator
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity

class AnimationDispatcher(private val action: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (action) {
            1 -> (target as GroupbuyGalleryTypeBActivity).getBinding().bottomCardView.cardElevation = animation?.animatedValue as Float
            // Only the gallery's bottom card (kind 1) is animated; the library-internal kinds merged here are gone.
            else -> throw IllegalArgumentException("Unknown AnimationDispatcher action $action")
        }
    }
}
