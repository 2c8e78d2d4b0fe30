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
