/*
 * Runs a tween as a suspend block: it waits the start delay, then applies interpolated progress
 * about every 10 ms until the animator's own duration has passed.
 */
package animation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 先等待 duration，之后每 10ms 推进一次 TweenAnimation，直到动画结束
class ProgressAnimationCoroutine(
    private val duration: Long,
    private val animator: TweenAnimation
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (duration > 0) delay(duration)

        animator.requestManager?.n()
        animator.startTime = System.currentTimeMillis()
        val deadline = animator.startTime + animator.duration
        do {
            val currentTime = System.currentTimeMillis()
            // Elapsed time over animator.duration, capped at 1 so that a late frame still lands on
            // the end value.
            val t = ((currentTime - animator.startTime).toFloat() / animator.duration).let { if (it > 1f) 1f else it }
            animator.apply(animator.interpolator.getInterpolation(t))
            // 最后一帧只等到动画结束的时间点
            var adjustedDelay = 10L
            if (currentTime + 10L > deadline) adjustedDelay = deadline - currentTime
            // For example, with deadline 1025: at 1020 the wait is 5, and at 1025 it is 0, so the
            // loop ends right after applying t = 1.
            if (adjustedDelay <= 0) break
            delay(adjustedDelay)
        } while (true)
    }
}
