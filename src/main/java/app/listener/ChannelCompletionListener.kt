package app.listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.SendChannel

/**
 * Completion listener of a Play services task. Kind 12, the only one built, hands the task's result
 * to a channel, or null when the task failed, so the receiver resumes either way.
 */
class ChannelCompletionListener<T>(private val kind: Int, private val target: Any) : OnCompleteListener<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<T>) {
        (target as SendChannel<T?>).trySend(if (task.isSuccessful) task.result else null)
    }
}
