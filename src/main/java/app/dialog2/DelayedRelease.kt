package app.dialog2

/**
 * The callback runs only if the dialog is still showing after the delay, while launchInScope
 * always runs.
 */
internal suspend fun DelayedRelease(host: BubbleTipsDialog) {
    val delay = BubbleTipsDialog.getDismissDelay(host)
    kotlinx.coroutines.delay(delay)
    if (host.dialog?.isShowing == true) {
        val callback = host.onCancelCallback
        if (callback != null) {
            callback.a()
        }
    }
    host.launchInScope()
}

/**
 * The block that BubbleTipsAnimationListener launches when the entry animation ends (kind 0 after
 * the bounce, kind 1 after the fade-in); either kind runs DelayedRelease(host).
 */
class DelayedRelease(private val host: BubbleTipsDialog, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        DelayedRelease(host)
    }
}
