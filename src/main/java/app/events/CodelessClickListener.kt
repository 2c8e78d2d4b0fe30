/*
 * Runs any wrapped click listener first, then logs the event binding against the mapped and host
 * views only when both weak references still hold their views. Crash-shield checks skip the work
 * while this listener is flagged as crashing and route any thrown error to the handler.
 */
package app.events

import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.ref.WeakReference

class CodelessClickListener : View.OnClickListener {
    var mappedViewRef: WeakReference<View?>? = null
    var hostViewRef: WeakReference<View?>? = null
    var delegate: View.OnClickListener? = null
    var eventBinding: EventBinding? = null
    var initialized = false

    override fun onClick(view: View) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // The wrapped listener runs before logging, so the original click behaviour still
            // happens if the logging step later throws.
            delegate?.onClick(view)
            // Both references must be set before a click arrives; otherwise `!!` throws and the
            // catch below absorbs it.
            val mappedView = mappedViewRef!!.get()
            val hostView = hostViewRef!!.get()
            if (mappedView != null && hostView != null) {
                SearchViewModel.logEvent(eventBinding as EventBinding, mappedView, hostView)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
