package tw.com.norsatix.norsatix.util

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Runs animations in a caller's scope on the main thread, so they stop with that scope.
 */
object AnimationManager {

    private const val FRAME_MS = 16L

    /** The running animations of each view, so [cancelAnimations] can stop them. */
    private val running = WeakHashMap<View, MutableSet<Job>>()

    /** This manager, for callers that reach it through an instance. */
    val instance: AnimationManager get() = this

    /** Stops every animation of [view] started here that is still running. */
    fun cancelAnimations(view: View) {
        running.remove(view)?.toList()?.forEach { it.cancel() }
    }

    /**
     * Waits `delay` ms, then applies a frame about every 16 ms until the duration has passed; the
     * last frame is always fraction 1.
     */
    fun startAnimation(scope: CoroutineScope, animation: Animation<*>, delay: Long = 0): Job =
        track(animation, scope.launch(Dispatchers.Main) {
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
        })

    private fun track(animation: Animation<*>, job: Job): Job {
        val view = (animation as? ViewAnimationBody<*>)?.view ?: return job
        running.getOrPut(view) { HashSet() }.add(job)
        job.invokeOnCompletion { running[view]?.remove(job) }
        return job
    }
}
