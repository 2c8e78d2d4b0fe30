package mallbranch

import com.bumptech.glide.AnimationStepCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * End callback of a tween that a coroutine waits on: when the tween ends or is cancelled, the
 * waiting coroutine resumes. The kind names the animation (2 rotates, 3 slides).
 */
class ContinuationResumer(private val continuation: CancellableContinuation<Unit>, private val kind: Int) : AnimationStepCallback() {
    override fun m() = resumeOnce()

    override fun l() = resumeOnce()

    private fun resumeOnce() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
