package app.veldenor.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fetch.ResultBase
import app.queue.OneShotValue

/**
 * State of the campaign page, in the order VeldeNorActivity binds it to VeldeNorCallback kinds
 * 0 to 6: page state, background image URL, rows, menu tabs (row position and title), the id of
 * a floor whose countdown ended, the page title and a text to share.
 */
class VeldeNorViewModel : ViewModel() {
    val pageState = MutableLiveData<ResultBase>()
    val backgroundUrl = MutableLiveData<String>()
    val items = MutableLiveData<List<VeldeNorItem>>()
    val tabs = MutableLiveData<List<Pair<Int, String>>>()
    val floorEnded = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val shareEvent = MutableLiveData<OneShotValue<String>>()
}
