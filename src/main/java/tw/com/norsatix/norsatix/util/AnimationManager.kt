package tw.com.norsatix.norsatix.util

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs animations in a caller's scope on the main thread, so they stop with that scope.
 */
object AnimationManager {

    private const val FRAME_MS = 16L

    /**
     * Waits `delay` ms, then applies a frame about every 16 ms until the duration has passed; the
     * last frame is always fraction 1.
     */
    fun startAnimation(scope: CoroutineScope, animation: Animation<*>, delay: Long = 0): Job =
        scope.launch(Dispatchers.Main) {
            if (delay > 0) {
                delay(delay)
            }
            animation.listener.onAnimationStart()
            val start = SystemClock.uptimeMillis()
            val duration = animation.duration
            while (true) {
                val elapsed = SystemClock.uptimeMillis() - start
                if (duration <= 0 || elapsed >= duration) {
                    break
                }
                animation.applyFraction(elapsed.toFloat() / duration)
                delay(FRAME_MS)
            }
            animation.applyFraction(1f)
            animation.listener.onAnimationFinish()
        }
}
