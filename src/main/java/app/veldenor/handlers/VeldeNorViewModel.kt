package app.veldenor.handlers

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.fetch.ResultBase
import app.queue.OneShotValue
import kotlinx.coroutines.delay

/**
 * State of the campaign page, in the order VeldeNorActivity binds it to VeldeNorCallback kinds
 * 0 to 6: page state, background image URL, rows, menu tabs (row position and title), the id of
 * a floor whose countdown ended, the page title and a text to share.
 */
class VeldeNorViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context
        get() = getApplication()

    val pageState = MutableLiveData<ResultBase>()
    val backgroundUrl = MutableLiveData<String>()
    val items = MutableLiveData<List<VeldeNorItem>>()
    val tabs = MutableLiveData<List<Pair<Int, String>>>()
    val floorEnded = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val shareEvent = MutableLiveData<OneShotValue<String>>()

    /** The event path the page loads (the link's key_path). */
    var path = ""

    /** Waits until the countdown's end, then reports its floor as ended. */
    suspend fun startCountdown(countdown: CountdownItem) {
        delay(countdown.endDateInMillis - System.currentTimeMillis())
        floorEnded.value = countdown.floorIndex
    }
}
