package app.feedback

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.i0_2

/**
 * State of the feedback screen's sending, as ActionDispatcher 25 posts it when sending fails:
 * [progressValue] the progress state, [tryAgainEventLiveData] whether the try-again alert shows
 * and the text it shows. [context] gives the strings.
 */
class FeedbackViewModel(@JvmField val context: Context) : ViewModel() {
    @JvmField val progressValue = i0_2<Any>()
    @JvmField val tryAgainEventLiveData = i0_2<Pair<Boolean, String?>>()
}
