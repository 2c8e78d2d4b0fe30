package app.callbacks

import android.animation.ValueAnimator
import android.view.View
import app.fade.FadeTarget
import app.filter.FilterHeaderItem
import app.infra.ComponentHub
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
import tw.com.norsatix.norsatix.ui.productcard.ProductCardImageIndicatorView

class AnimationDispatcher(private val action: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {

    constructor(hub: ComponentHub, view: View) : this(4, hub)

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (action) {
            0 -> (target as ClearTextEndIconDelegate.RefreshAction).apply {
                val opacity =  animation?.animatedValue as Float
                contentView.alpha = opacity
            }

            1 -> (target as GroupbuyGalleryTypeBActivity).binding.bottomCardView.cardElevation = animation?.animatedValue as Float
            2 -> (target as FadeTarget).apply {
                val opacity =  animation?.animatedValue as Float
                drawable.alpha = (255 * opacity).toInt()
                alpha = opacity
            }

            3 -> (target as ProductCardImageIndicatorView).apply {
                val newValue =  animation?.animatedValue as Int
                if (currentIndex != newValue) {
                    currentIndex = newValue
                    invalidate()
                }
            }

            else -> ((target as ComponentHub).delegate as FilterHeaderItem).headerView.run {
                (parent as View).invalidate()
            }
        }
    }
}
