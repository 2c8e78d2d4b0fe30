/*
 * Animates the countdown view's icon and suspends the caller until the animation resumes the
 * coroutine through a ContinuationResumer. A count of 0 rotates the icon between 15 and -15, and
 * any other count slides it on X between 4 dp and 0. forward picks the direction. Both animations
 * run for 175 with a decelerating interpolator and are started in the countdown view's scope, so
 * the call returns only after the move ends.
 */
package app.veldenor.handlers

import android.view.animation.DecelerateInterpolator
import animation2.AnimationRegistry
import animation2.AnimatedProperty as AnimProperty
import animation2.ViewPropertyAnimation as ViewAnimation
import display.DimensionUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import mallbranch.ContinuationResumer
import tw.com.norsatix.norsatix.veldenor.VeldeNorCountdownView

suspend fun CountdownIconAnimator(forward: Boolean, countdownView: VeldeNorCountdownView, count: Int) {
    return when (count) {
        0 -> suspendCancellableCoroutine<Unit> {
            val continuation = it
            // start and end are always opposite: forward goes from 15 to -15, and backward from
            // -15 to 15.
            val start = if (forward) 15f else -15f
            val end = if (!forward) 15f else -15f
            val icon = VeldeNorCountdownView.bindingOf(countdownView).iconImage
            // resumes the coroutine once the animation ends
            val animation = ViewAnimation(icon, AnimProperty.ROTATION, start, end, 175, DecelerateInterpolator(),
                    ContinuationResumer(continuation, 2))
            AnimationRegistry.startAnimation(countdownView.scope, animation, 0)
        }

        else -> {
            suspendCancellableCoroutine<Unit> {
                val continuation = it
                // Forward slides from 4 dp back to 0, and backward slides out from 0 to 4 dp.
                val start = if (forward) DimensionUtils.dpToPx(4).toFloat() else 0f
                val end = if (!forward) DimensionUtils.dpToPx(4).toFloat() else 0f
                val icon = VeldeNorCountdownView.bindingOf(countdownView).iconImage
                val animation = ViewAnimation(icon, AnimProperty.TRANSLATION_X, start, end, 175, DecelerateInterpolator(),
                        ContinuationResumer(continuation, 3))
                AnimationRegistry.startAnimation(countdownView.scope, animation, 0)
            }

        }
    }
}
