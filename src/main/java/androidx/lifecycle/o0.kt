package androidx.lifecycle

import analytics2.SessionTracker
import app.tracking.TrackingPaymentAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView

/**
 * Suspend block that the callers launch in a coroutine scope; [kind] picks the job. The Java
 * callers pass a completion as the last value before the kind, which is always null and not kept.
 * Kind 2 runs the toolbar marquee and 17 sends a page view that names an item. The jobs of kinds
 * 3, 6, 7, 9, 10, 11, 15, 16 and 18 are not written: their callers don't show what they do.
 */
class o0 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, null, null, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Shows the items in turn, starting with the first. The list is read once, so items
            // set while it runs wait for the next start. Cancelling the view's scope ends it.
            2 -> {
                val view = first as ToolbarMarqueeView
                val items = view.items as List<*>
                var index = ToolbarMarqueeView.DEFAULT_INDEX
                view.switcher.setText(items[index] as CharSequence?)
                while (items.size > 1) {
                    delay(MARQUEE_INTERVAL_MILLIS)
                    index = (index + 1) % items.size
                    view.switcher.setText(items[index] as CharSequence?)
                }
            }
            // The same page event as SessionTracker.trackPage, with the item id filled in.
            17 -> {
                val event = SessionTracker.buildPageEvent("Viewed Page", first as String, second as String, third as String)
                (fourth as TrackingPaymentAction).sendAsync(event)
            }
            else -> throw IllegalArgumentException("o0 kind $kind")
        }
    }

    private companion object {
        /** How long each marquee item stays; the callers don't give it. */
        const val MARQUEE_INTERVAL_MILLIS = 3000L
    }
}
